/*
 * Immutable pair of start and end longs, stored as given without checking their order.
 */
package com.pelvalix.edgelighting.notification;

public final class TimeRange {
	public final long start;
	public static final int DEFAULT_FLAGS = 0;
	public final long end;

	public TimeRange(long start, long end) {
		this.start = start;
		this.end = end;
	}
}
