/*
 * Mutable record of a refresh type, a list position and a long data value; toString prints all
 * three as RefreshBean(type=..., position=..., data=...).
 */
package com.pelvalix.edgelighting.notification;

public final class RefreshData {
    public int type;
    public int position = -1;
    public long data;

    public RefreshData(int type, int position, long data) {
        this.type = type;
        this.position = position;
        this.data = data;
    }

    @Override
    public String toString() {
        return "RefreshBean(type=" + this.type + ", position=" + this.position + ", data=" + this.data + ')';
    }

}
