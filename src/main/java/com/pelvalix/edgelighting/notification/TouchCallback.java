/*
 * Empty marker interface: it declares no methods, so implementing it adds no behavior.
 */
package com.pelvalix.edgelighting.notification;

public interface TouchCallback {

}
