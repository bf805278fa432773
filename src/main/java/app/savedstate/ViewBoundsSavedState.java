/*
 * Wraps a ViewBoundsState inside the view's base saved state. writeToParcel writes it after the
 * superclass fields, and the Parcel constructor reads it back in that same order.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewBoundsSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewBoundsSavedState> CREATOR = new android.support.v4.media.a_2(25);
    public ViewBoundsState state;

    public ViewBoundsSavedState(Parcel parcel) {
        super(parcel);
        this.state = (ViewBoundsState) parcel.readParcelable(ViewBoundsState.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.state, i);
    }
}
