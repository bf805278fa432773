/*
 * Parcelable view state holding two offsets, a scale, a page index and count, columns, rows, an
 * expanded flag and a rotation. The parcel constructor reads these fields, after the superclass
 * state, in exactly the order writeToParcel writes them. Changing or adding a field in one method
 * without the other corrupts every value read after it.
 */
package app.share;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState
extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR;
    public float offsetX;
    public float offsetY;
    public int pageCount;
    public int pageIndex;
    public float scale;
    public int columns;
    public int rows;
    public boolean expanded;
    public int rotation;

    static {
        // Android looks up this static CREATOR field to rebuild instances from a parcel.
        CREATOR = new android.support.v4.media.a_2(23);
    }

    public ViewSavedState(Parcel parcel) {
        super(parcel);
        this.offsetX = parcel.readFloat();
        this.offsetY = parcel.readFloat();
        // Stored as one byte, so any nonzero value reads as true.
        boolean bl = parcel.readByte() != 0;
        this.expanded = bl;
        this.scale = parcel.readFloat();
        this.pageIndex = parcel.readInt();
        this.pageCount = parcel.readInt();
        this.columns = parcel.readInt();
        this.rows = parcel.readInt();
        this.rotation = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
        byte by = this.expanded ? (byte)1 : 0;
        parcel.writeByte(by);
        parcel.writeFloat(this.scale);
        parcel.writeInt(this.pageIndex);
        parcel.writeInt(this.pageCount);
        parcel.writeInt(this.columns);
        parcel.writeInt(this.rows);
        parcel.writeInt(this.rotation);
    }
}
