/*
 * Carries six integers (four bounds, zoom and rotation) across a Parcel so a view's layout can be
 * restored.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public final class ViewBoundsState implements Parcelable {
    public static final Parcelable.Creator<ViewBoundsState> CREATOR = new android.support.v4.media.a_2(24);
    public int bottom;
    public int left;
    public int right;
    public int rotation;
    public int top;
    public int zoom;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The read order must match writeToParcel exactly (left, top, right, bottom, zoom, rotation);
     * changing one without the other would shift every later value into the wrong field.
     */
    public ViewBoundsState(Parcel parcel) {
        this.left = parcel.readInt();
        this.top = parcel.readInt();
        this.right = parcel.readInt();
        this.bottom = parcel.readInt();
        this.zoom = parcel.readInt();
        this.rotation = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.left);
        parcel.writeInt(this.top);
        parcel.writeInt(this.right);
        parcel.writeInt(this.bottom);
        parcel.writeInt(this.zoom);
        parcel.writeInt(this.rotation);
    }
}
