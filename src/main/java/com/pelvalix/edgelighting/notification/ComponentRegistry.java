/*
 * Registry of path entries keyed by ClassKey. It also holds a shared EMPTY_REGISTRY entry with a
 * single decode step that goes from Object to Object through an identity transcoder.
 */
package com.pelvalix.edgelighting.notification;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ComponentRegistry {
    /**
     * Built once, in the static block below.
     */
    public static final PathEntry<?, ?, ?> EMPTY_REGISTRY;
    public final ArrayMap<ClassKey, PathEntry<?, ?, ?>> entries = new ArrayMap<>();
    public final AtomicReference<ClassKey> pendingKey = new AtomicReference<>();

    static {
        List emptyList = Collections.emptyList();
        IdentityTranscoder transcoder = new IdentityTranscoder<>();
        DecodeStep step = new DecodeStep<>(Object.class, Object.class, Object.class, emptyList, transcoder, null);
        EMPTY_REGISTRY = new PathEntry<>(Object.class, Object.class, Object.class, Collections.singletonList(step), null);
    }
}
