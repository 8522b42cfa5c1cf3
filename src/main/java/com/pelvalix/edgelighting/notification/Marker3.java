/*
 * Empty marker interface with no members; types implement it only to be tagged.
 */
package com.pelvalix.edgelighting.notification;

public interface Marker3 {
}
