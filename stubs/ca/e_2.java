/*
 * Stand-in for the Mobile Ads SDK's AdRequest (obfuscated ca.e_2): the extras its builder
 * gathered.
 */
package ca;

import android.os.Bundle;

import app.shim.AdRequestBuilder;

public class e_2 {
    public final Bundle extras;

    public e_2(AdRequestBuilder builder) {
        this.extras = new Bundle(builder.extras);
    }
}
