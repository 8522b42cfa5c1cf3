/*
 * Abstract factory that builds a serializer from a list of type-argument serializers. It has two
 * nested variants: one returns null for any list, and the other throws. Both reject a null list
 * first.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;
import java.util.Objects;

public abstract class SerializerFactory {
    public abstract DescriptorProvider<?> createSerializer(List<? extends DescriptorProvider<?>> descriptorProviders);

    public static final class NullSerializerFactory extends SerializerFactory {
        @Override
        public boolean equals(Object object) {
            // Any NullSerializerFactory equals any other, because the later check compares null
            // with null and is always true.
            if (object instanceof NullSerializerFactory) {
                Objects.requireNonNull((NullSerializerFactory)object);

                if (Intrinsics.areEqual(null, null)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public DescriptorProvider<?> createSerializer(List<? extends DescriptorProvider<?>> descriptorProviders) {
            // Rejects a null list; any non-null list, even an empty one, yields null.
            Intrinsics.checkNotNullParameter(descriptorProviders, "typeArgumentsSerializers");
            return null;
        }
    }

    public static final class ThrowingSerializerFactory extends SerializerFactory {
        @Override
        public DescriptorProvider<?> createSerializer(List<? extends DescriptorProvider<?>> descriptorProviders) {
            Intrinsics.checkNotNullParameter(descriptorProviders, "typeArgumentsSerializers");
            // After the null check passes, throwing null raises a NullPointerException for every
            // call.
            throw null;
        }
    }
}
