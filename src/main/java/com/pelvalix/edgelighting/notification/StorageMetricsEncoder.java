/*
 * Shared encoder that writes a StorageMetrics value as one field through a RequestBodyWriter,
 * using a descriptor built once at class load.
 */
package com.pelvalix.edgelighting.notification;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ConfigurableEncoder {
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldDescriptor INSTANCE_DESCRIPTOR;

    static {
        ProtobufTag.IntEncoding intEncoding = ProtobufTag.IntEncoding.DEFAULT;
        INSTANCE = new StorageMetricsEncoder();
        // The descriptor carries protobuf tag 1 with default integer encoding, keyed by annotation
        // type, under the field name storageMetrics.
        Annotation annotation = new ProtobufTagImpl(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        INSTANCE_DESCRIPTOR = new FieldDescriptor("storageMetrics",
                map == null ? Collections.emptyMap() : EdgeAnalytics.immutableCopy(map), null);
    }

    @Override
    public void encode(Object value, Object obj) throws IOException {
        ((RequestBodyWriter) obj).writeField(INSTANCE_DESCRIPTOR, ((StorageMetrics) value).value);
    }
}
