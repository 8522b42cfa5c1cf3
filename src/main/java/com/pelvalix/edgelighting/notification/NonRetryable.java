/*
 * List node whose isRemoved always returns false, whatever state its list is in.
 */
package com.pelvalix.edgelighting.notification;

public class NonRetryable
extends ListNode {
    @Override
    public boolean isRemoved() {
        return false;
    }
}
