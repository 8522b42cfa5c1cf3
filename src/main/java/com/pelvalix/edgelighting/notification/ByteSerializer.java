/*
 * Serializer for single byte values with one shared instance and one primitive descriptor:
 * deserialize reads a byte from the decoder and boxes it, and serialize unboxes any Number to a
 * byte for the encoder.
 */
package com.pelvalix.edgelighting.notification;

public final class ByteSerializer implements DescriptorProvider {
    public static final ByteSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ByteSerializer byteSerializer = new ByteSerializer();
        INSTANCE = byteSerializer;
        descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // byteValue narrows larger numbers, e.g. 300 becomes 44; this cast runs before the encoder
        // null check.
        byte value = ((Number) obj).byteValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeByte(value);
    }
}
