/*
 * Three-part major.minor.patch version that can be ordered, compared, printed and sent through a
 * Parcel. The no-argument constructor gives -1.-1.-1, and the Parcel constructor reads the three
 * ints in the order writeToParcel writes them.
 */
package version;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableFactory;

public final class Version implements Comparable, Parcelable {
    public static final Parcelable.Creator<Version> CREATOR = new ParcelableFactory(27);

    public final int major;

    public final int minor;

    public final int patch;

    public Version() {
        this.major = -1;
        this.minor = -1;
        this.patch = -1;
    }

    @Override
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        // Compares major, then minor, then patch, by subtraction. For example, 1.2.3 against 1.3.0
        // stops at minor and returns -1.
        int diff = this.major - version.major;
        if (diff != 0) {
            return diff;
        }
        int minorDiff = this.minor - version.minor;
        return minorDiff == 0 ? this.patch - version.patch : minorDiff;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        // Requires the exact Version class and all three parts to be equal.
        if (obj != null && Version.class == obj.getClass()) {
            Version version = (Version) obj;
            if (!(this.major != version.major || this.minor != version.minor || this.patch != version.patch)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // For 1.2.3 this gives (1*31+2)*31+3 = 1026.
        return ((this.major * 31) + this.minor) * 31 + this.patch;
    }

    @Override
    public final String toString() {
        // 1.2.3 prints as "1.2.3", and the default version prints as "-1.-1.-1".
        int major = this.major;
        int minor = this.minor;
        int patch = this.patch;
        StringBuilder builder = new StringBuilder(35);
        builder.append(major);
        builder.append(".");
        builder.append(minor);
        builder.append(".");
        builder.append(patch);
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in Version(Parcel), or the parts come back
        // swapped.
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }

    public Version(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }
}
