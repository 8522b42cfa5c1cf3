/*
 * Decodes a JSON array element by element, using each element's index as its string tag: W turns
 * index i into its decimal text, Z parses that text back and reads that position of array.a, and
 * c0 returns the whole array. o hands out indices in order, starting from 0.
 */
package com.pelvalix.edgelighting.notification;

public final class ArrayJsonDecoder extends AbstractJsonTreeDecoder {
    public final JsonArray array;
    public final int size;
    public int index;

    @Override
    public String W(SerialDescriptor desc, int i) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        return String.valueOf(i);
    }

    @Override
    public JsonElement Z(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return this.array.a.get(Integer.parseInt(tag));
    }

    @Override
    public JsonElement c0() {
        return this.array;
    }

    @Override
    public int o(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int i = this.index;
        // With size 3, index moves -1, 0, 1, 2 over three calls and the fourth call returns -1; an
        // empty array returns -1 at once, since -1 >= -1.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.index = i2;
        return i2;
    }

    public ArrayJsonDecoder(Json json, JsonArray value) {
        super(json, value, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.array = value;
        this.size = value.size();
        this.index = -1;
    }
}
