/*
 * Contract for writing typed values into a message, one field at a time. Each field is addressed
 * by the message's serial descriptor and a field index. Nested values go through writeGroup or
 * writeMessage with a serialization strategy, and closeMessage ends the message for a descriptor.
 */
package com.pelvalix.edgelighting.notification;

public interface ProtoFieldWriter {
    public <T> void writeGroup(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value);

    public void writeShort(SerialDescriptor descriptor, int index, short value);

    public void writeDouble(SerialDescriptor descriptor, int index, double value);

    public void writeLong(SerialDescriptor descriptor, int index, long value);

    /**
     * Returns an Encoder scoped to a single field, for values that have no dedicated write method
     * here.
     */
    public Encoder getFieldWriter(SerialDescriptor descriptor, int index);

    public <T> void writeMessage(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value);

    public void writeByte(SerialDescriptor descriptor, int index, byte value);

    /**
     * Reports, as a boolean, a property of the field at the given descriptor and index.
     */
    public boolean hasField(SerialDescriptor descriptor, int index);

    public void writeChar(SerialDescriptor descriptor, int index, char value);

    public void writeFloat(SerialDescriptor descriptor, int index, float value);

    public void writeInt(SerialDescriptor descriptor, int index, int value);

    public void writeBoolean(SerialDescriptor descriptor, int index, boolean value);

    public void writeString(SerialDescriptor descriptor, int index, String value);

    public void closeMessage(SerialDescriptor descriptor);
}
