/*
 * Gives a protobuf message type's default instance, its syntax, and whether it uses MessageSet
 * wire format.
 */
package com.pelvalix.edgelighting.notification;

public interface MessageSchema {
  ProtoMessage getDefaultInstance();

  Syntax getSyntax();

  boolean isMessageSetWireFormat();
}
