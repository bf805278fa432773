/*
 * Stand-in for Play services' TokenData (sign-in is not available on this host): the token that a
 * token request returns in its "tokenDetails" bundle.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenData implements Parcelable {
    public static final Creator<TokenData> CREATOR = new Creator<TokenData>() {
        @Override
        public TokenData createFromParcel(Parcel source) {
            return new TokenData(source.readString());
        }

        @Override
        public TokenData[] newArray(int size) {
            return new TokenData[size];
        }
    };

    public final String token;

    public TokenData(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }
}
