/*
 * Acts as the one Parcelable.Creator for four parcelable types, picking the type from the kind
 * given at construction. createFromParcel builds an object of that type from the parcel, and
 * newArray allocates an array of the same type. Because the two switches are separate, they must
 * list the same kinds.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.ViewBoundsSavedState;
import app.savedstate.ViewBoundsState;
import app.share.ViewSavedState;
import version.Version;

/**
 * The CREATOR of several parcelables, chosen by kind: 23 ViewSavedState, 24 ViewBoundsState,
 * 25 ViewBoundsSavedState, 27 Version.
 */
public class ParcelableFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 23:
                return new ViewSavedState(parcel);
            case 24:
                return new ViewBoundsState(parcel);
            case 25:
                return new ViewBoundsSavedState(parcel);
            case 27:
                return new Version(parcel);
            default:
                // Any kind other than 23, 24, 25 or 27 throws here instead of returning null, so a
                // wrong kind fails on the first unparcel.
                throw new IllegalArgumentException("Unknown parcelable kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 23:
                return new ViewSavedState[size];
            case 24:
                return new ViewBoundsState[size];
            case 25:
                return new ViewBoundsSavedState[size];
            case 27:
                return new Version[size];
            default:
                throw new IllegalArgumentException("Unknown parcelable kind " + kind);
        }
    }
}
