/*
 * Holds a VAST time offset, made of an optional unit and a float value, and carries it across
 * Android Parcels. The writer and the reader use a fixed order: first the unit as an int, then the
 * value as a float.
 */
package com.quarilin.ads.video.parser.offset;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvalix.edgelighting.notification.NullChecks;

public class VastTimeOffset implements Parcelable {
    public static final Parcelable.Creator<VastTimeOffset> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            NullChecks.checkNotNullParameter(parcel, "source");
            NullChecks.checkNotNullParameter(parcel, "parcel");
            // The unit is written as a single int: its ordinal, or -1 when absent.
            int ordinal = parcel.readInt();
            // The float must be read after the int because Parcel reads are sequential and follow
            // the order of writeToParcel.
            return new VastTimeOffset(ordinal == -1 ? null : OffsetUnit.values()[ordinal], parcel.readFloat());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new VastTimeOffset[i];
        }
    };
    private final OffsetUnit unit;
    private final float value;

    /**
     * Parcelling stores each constant's ordinal, so the declaration order is part of the encoded
     * form.
     */
    public enum OffsetUnit {
        MILLISECONDS,
        PERCENTS,
        POSITION
    }

    public VastTimeOffset(OffsetUnit offsetUnit, float f) {
        this.unit = offsetUnit;
        this.value = f;
    }

    public final OffsetUnit getUnit() {
        return this.unit;
    }

    public final float getValue() {
        return this.value;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNullParameter(parcel, "dest");
        OffsetUnit offsetUnit = this.unit;
        // A null unit becomes -1, so the reader gives back null instead of indexing values().
        parcel.writeInt(offsetUnit != null ? offsetUnit.ordinal() : -1);
        parcel.writeFloat(this.value);
    }
}
