/*
 * Serializer contract that also exposes the SerialDescriptor describing its type's structure.
 */
package com.pelvalix.edgelighting.notification;

public interface DescriptorProvider<T> extends SerializationStrategy<T>, Serializer2<T> {
    @Override
    SerialDescriptor getDescriptor();
}
