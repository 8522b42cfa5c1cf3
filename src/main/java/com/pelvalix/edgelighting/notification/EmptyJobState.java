/*
 * Job state that holds only an active flag and no node list. toString shows Empty{Active} or
 * Empty{New}.
 */
package com.pelvalix.edgelighting.notification;

public final class EmptyJobState implements IncompleteState {
    public final boolean active;

    @Override
    public NodeList getList() {
        // This state has no node list, so it returns null.
        return null;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        return StringHelper.finishText(StringHelper.start("Empty{"), this.active ? "Active" : "New", '}');
    }

    public EmptyJobState(boolean active) {
        this.active = active;
    }
}
