/*
 * Encodes a LogEvent into a RequestBodyWriter as two fields, logSource and logEventDropped. The
 * fields use protobuf tags 1 and 2 with default priority. Their descriptors are built once in the
 * static initializer and shared by the singleton INSTANCE.
 */
package com.pelvalix.edgelighting.notification;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LogEventEncoder implements ConfigurableEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor logEventDroppedKey;
    public static final FieldDescriptor logSourceKey;

    static {
        ProtobufTag.Priority protobufTagPriority = ProtobufTag.Priority.DEFAULT;
        // The tag is put into a map keyed by its own annotation type, and that map becomes the
        // descriptor's property map.
        ProtobufTagImpl protobufTagImpl = new ProtobufTagImpl(1, protobufTagPriority);
        HashMap hashMap = new HashMap();
        hashMap.put(protobufTagImpl.annotationType(), protobufTagImpl);
        Map valueMap = hashMap;
        FieldDescriptor fieldDescriptor = new FieldDescriptor("logSource", (Map) (valueMap == null ? Collections.emptyMap() : EdgeAnalytics.immutableMap(valueMap)), null);
        logSourceKey = fieldDescriptor;
        ProtobufTagImpl protobufTagImpl2 = new ProtobufTagImpl(2, protobufTagPriority);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(protobufTagImpl2.annotationType(), protobufTagImpl2);
        Map valueMap2 = hashMap2;
        FieldDescriptor fieldDescriptor2 = new FieldDescriptor("logEventDropped", (Map) (valueMap2 == null ? Collections.emptyMap() : EdgeAnalytics.immutableMap(valueMap2)), null);
        logEventDroppedKey = fieldDescriptor2;
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Passing anything other than a LogEvent and a RequestBodyWriter fails here with
        // ClassCastException.
        LogEvent log = (LogEvent) obj;
        RequestBodyWriter objectEncoderContext = (RequestBodyWriter) obj2;
        // Fields are added in tag order: logSource (1), then logEventDropped (2).
        objectEncoderContext.add(logSourceKey, log.logSource);
        objectEncoderContext.add(logEventDroppedKey, log.logEventDropped);
    }
}
