/*
 * Stand-in for the Mobile Ads SDK's AdOverlayInfoParcel: what an ad overlay shows. The stand-in
 * SDK never opens one; its fields are those the overlay launch code reads.
 */
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.e40;

import app.adclient.ClickListener;
import app.adoverlay.LaunchCallback;
import app.adoverlay.OverlayIntentData;

public final class AdOverlayInfoParcel implements Parcelable {
    public OverlayIntentData a;
    public ClickListener b;
    public Object c;
    public Host i;
    public LaunchCallback I;
    public int K;
    public VersionInfo M = new VersionInfo();
    public e40 W;

    /** The activity hosting the ad, if any (f). */
    public interface Host {
        Activity f();
    }

    /** The SDK version the overlay was made by; i tells whether it runs from the client jar. */
    public static final class VersionInfo {
        public boolean i;
    }

    public static final Creator<AdOverlayInfoParcel> CREATOR = new Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel source) {
            AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
            parcel.K = source.readInt();
            parcel.M.i = source.readInt() != 0;
            return parcel;
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(K);
        dest.writeInt(M.i ? 1 : 0);
    }
}
