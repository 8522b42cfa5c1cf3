/*
 * Builds EncodingConverter instances only for encodings in a fixed supported set. Each converter
 * gets the shared serializerFactory and transformerFactory plus the per-call event type, encoding
 * and serializer.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Set;

public final class EncodingConverterFactory implements ConverterFactory {
    public final Set<Encoding> supportedEncodings;
    public final EventQuery serializerFactory;
    public final TransformerFactory transformerFactory;

    public EncodingConverterFactory(Set<Encoding> supportedEncodings, EventQuery serializerFactory, TransformerFactory transformerFactory) {
        this.supportedEncodings = supportedEncodings;
        this.serializerFactory = serializerFactory;
        this.transformerFactory = transformerFactory;
    }

    @Override
    public <T> Marker<T> createConverter(String eventType, Class<T> dataType, Encoding encoding, Serializer<T, byte[]> converter) {
        // Membership follows the Set's own equality.
        if (this.supportedEncodings.contains(encoding)) {
            return new EncodingConverter<>(this.serializerFactory, eventType, encoding, converter, this.transformerFactory);
        }
        // An unsupported encoding throws IllegalArgumentException, and the message lists the whole
        // supported set through its toString.
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
    }
}
