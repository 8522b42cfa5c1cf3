/*
 * Base metric holding a fixed, non-null type and optional mutable meta text; subclasses report the
 * numeric value through getValue.
 */
package com.pelvalix.edgelighting.notification;

import com.vungle.ads.internal.protos.Sdk$SDKMetric;

/**
 * In-memory data model for an SDK metric.
 */
public abstract class SdkMetric {
    private final Sdk$SDKMetric.b metricType;
    private String meta;

    public SdkMetric(Sdk$SDKMetric.b metricType) {
        // Throws at construction on a null type, so getMetricType never returns null.
        Intrinsics.checkNotNullParameter(metricType, "metricType");
        this.metricType = metricType;
    }

    public final String getMeta() {
        return this.meta;
    }

    public final Sdk$SDKMetric.b getMetricType() {
        return this.metricType;
    }

    public final void setMeta(String meta) {
        this.meta = meta;
    }

    public abstract long getValue();
}
