/*
 * Writer contract for encoding fields keyed by a FieldDescriptor; each method returns a writer so
 * calls can be chained, and each may throw IOException.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface RequestBodyWriter {
    @NonNull
    RequestBodyWriter writeLong(@NonNull FieldDescriptor fieldDesc, long value) throws IOException;

    @NonNull
    RequestBodyWriter writeInt(@NonNull FieldDescriptor fieldDesc, int value) throws IOException;

    @NonNull
    RequestBodyWriter writeObject(@NonNull FieldDescriptor fieldDesc, @Nullable Object value) throws IOException;
}
