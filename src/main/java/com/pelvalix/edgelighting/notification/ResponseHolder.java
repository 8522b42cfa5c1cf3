/*
 * Mutable holder for one Response, which stays null until a caller assigns it.
 */
package com.pelvalix.edgelighting.notification;

public class ResponseHolder {
   public Response response;
}
