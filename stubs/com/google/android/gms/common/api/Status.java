/*
 * Stand-in for Play services' Status (play-services-base is not served): a result code (b; 0 or
 * less is success) and its message. r is SUCCESS, y is INTERNAL_ERROR.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable, common.Result {
    public static final Status r = new Status(0, null);
    public static final Status y = new Status(8, null);

    public final int b;
    public final String message;

    public Status(int code, String message) {
        this.b = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + b + ", resolution=null, message=" + message + "}";
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source.readInt(), source.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
        dest.writeString(message);
    }
}
