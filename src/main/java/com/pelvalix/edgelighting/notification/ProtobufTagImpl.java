/*
 * Runtime implementation of the ProtoEncodingConfig annotation that carries only a tag number. Its
 * equality, hash and text are computed from the tag and the DEFAULT priority, following the
 * pattern of annotation instances.
 */
package com.pelvalix.edgelighting.notification;

import java.lang.annotation.Annotation;

public final class ProtobufTagImpl
implements ProtoEncodingConfig {
    public final int tag;

    public ProtobufTagImpl(int tag, ProtoEncodingConfig.Priority priority) {
        this.tag = tag;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return ProtoEncodingConfig.class;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProtoEncodingConfig)) {
            return false;
        }
        ProtoEncodingConfig protoEncodingConfig = (ProtoEncodingConfig) object;
        // The priority part compares DEFAULT with itself, so in practice equality depends only on
        // the two tags.
        return this.tag == ((ProtobufTagImpl) protoEncodingConfig).tag && ProtoEncodingConfig.Priority.DEFAULT.equals(ProtoEncodingConfig.Priority.DEFAULT);
    }

    @Override
    public final int hashCode() {
        // Mixes the tag and the DEFAULT priority's hash, each XORed with a fixed constant, so
        // equal tags give equal hashes.
        return (this.tag ^ 0xde0d66) + (ProtoEncodingConfig.Priority.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        int n = this.tag;
        String string = ProtoEncodingConfig.Priority.DEFAULT.toString();
        // The builder's capacity is 71 plus the priority text's length, a sizing hint only; the
        // text produced does not depend on it.
        return new StringBuilder(71 + String.valueOf(string).length()).append("@com.google.firebase.encoders.proto.Protobuf(tag=").append(n).append("intEncoding=").append(string).append(")").toString();
    }
}
