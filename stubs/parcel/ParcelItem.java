/*
 * Stand-in for Play services' parcelable request argument.
 */
package parcel;

import android.os.Parcelable;

public interface ParcelItem extends Parcelable {
}
