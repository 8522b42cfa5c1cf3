/*
 * Value object that groups a LongSpan header, a list of LogEvent items, StorageMetrics options and
 * a label. The constructor stores the list reference as given, without copying it.
 */
package com.pelvalix.edgelighting.notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionData {

    public static final int EMPTY_FLAG = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final LongSpan header;
    public final List<LogEvent> items;
    public final StorageMetrics options;
    public final String label;

    public SectionData(LongSpan header, List<LogEvent> items, StorageMetrics options, String label) {
        this.header = header;
        this.items = items;
        this.options = options;
        this.label = label;
    }

    /**
     * Mutable defaults: null header and options, an empty ArrayList of items and an empty label.
     */
    public static final class Builder {
        public LongSpan header = null;
        public List<LogEvent> items = new ArrayList<>();
        public StorageMetrics options = null;
        public String label = "";
    }
}
