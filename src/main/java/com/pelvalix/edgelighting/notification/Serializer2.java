/*
 * Reads a value of type T from a decoder, with a descriptor describing its shape.
 */
package com.pelvalix.edgelighting.notification;

public interface Serializer2<T> {
    public SerialDescriptor getDescriptor();

    public T deserialize(Decoder decoder);
}
