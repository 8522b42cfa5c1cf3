/*
 * Serializes UIntValue objects as an inline int. One descriptor named kotlin.UInt is built once in
 * the static initializer and shared by every call.
 */
package com.pelvalix.edgelighting.notification;

public final class UIntSerializer implements DescriptorProvider {

    public static final UIntSerializer INSTANCE = new UIntSerializer();

    public static final TypeDescriptor descriptor;

    static {
        AppUtils.serializerOf(IntCompanion.INSTANCE);
        descriptor = AppUtils.inlineDescriptor("kotlin.UInt", IntValueSerializer.INSTANCE);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        int value = decoder.decodeInline(descriptor).decodeInt();
        return new UIntValue(value);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object u) {
        // An argument that is not a UIntValue fails with ClassCastException before anything is
        // encoded.
        int value = ((UIntValue) u).value;
        encoder.encodeInline(descriptor).encodeInt(value);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
