/*
 * Time mark that holds a nanosecond reading from the monotonic source. Readings of Long.MAX_VALUE
 * and Long.MIN_VALUE stand for positive and negative infinity. elapsedNow and differenceFrom
 * subtract readings with saturating math. compareTo orders marks by the sign of differenceFrom,
 * and differenceFrom only accepts other ValueTimeMark instances.
 */
package com.pelvalix.edgelighting.notification;

public final class ValueTimeMark
implements ComparableTimeMark {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    public static long elapsedSince(long reading) {
        // The current reading is taken relative to MonotonicTimeSource.zero, the same origin the
        // stored readings use.
        long now = System.nanoTime() - MonotonicTimeSource.zero;
        // True when the reading is Long.MAX_VALUE or Long.MIN_VALUE, i.e. infinite.
        return (1L | reading - 1L) == Long.MAX_VALUE
                ? Duration.unaryMinus(LongSaturatedMath.infinityOfSign(reading))
                : LongSaturatedMath.saturatingFiniteDiff(now, reading, DurationUnit.NANOSECONDS);
    }

    @Override
    public long elapsedNow() {
        return ValueTimeMark.elapsedSince(this.reading);
    }

    public long differenceFrom(ComparableTimeMark other) {
        Intrinsics.checkNotNullParameter(other, "other");
        long reading = this.reading;
        // Marks from any other implementation are rejected with IllegalArgumentException, so
        // compareTo throws for them too.
        if (!(other instanceof ValueTimeMark)) {
            throw new IllegalArgumentException(Utils.newStringBuilder("Subtracting or comparing time marks from different time sources is not possible: ")
                    .append((Object) ("ValueTimeMark(reading=" + reading + ")")).append(" and ").append(other).toString());
        }
        long otherReading = ((ValueTimeMark) other).reading;
        DurationUnit unit = DurationUnit.NANOSECONDS;
        long result;
        // An infinite other reading decides the result. Equal infinities give zero. Otherwise the
        // result is the negated infinity of the other's sign, e.g. other MAX_VALUE and this 5
        // gives minus infinity.
        if ((otherReading - 1L | 1L) == Long.MAX_VALUE) {
            if (reading == otherReading) {
                result = 0L;
            } else {
                result = Duration.unaryMinus(LongSaturatedMath.infinityOfSign(otherReading));
            }
        } else {
            // With a finite other, an infinite reading here yields its own signed infinity.
            // Otherwise the two finite readings are subtracted as nanoseconds, reading minus
            // otherReading.
            result = (1L | reading - 1L) == Long.MAX_VALUE
                    ? LongSaturatedMath.infinityOfSign(reading)
                    : LongSaturatedMath.saturatingFiniteDiff(reading, otherReading, unit);
        }
        return result;
    }

    @Override
    public int compareTo(Object o) {
        ComparableTimeMark other = (ComparableTimeMark) o;
        Intrinsics.checkNotNullParameter(other, "other");
        long difference = this.differenceFrom(other);
        // Only the sign of the difference matters; for readings 40 and 100, 40 compares as earlier
        // and returns a negative value.
        return Duration.compare(difference, 0L);
    }

    @Override
    public boolean equals(Object object) {
        // Equality and the hash use only the raw reading, matching compareTo for finite marks.
        return object instanceof ValueTimeMark && this.reading == ((ValueTimeMark) object).reading;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
