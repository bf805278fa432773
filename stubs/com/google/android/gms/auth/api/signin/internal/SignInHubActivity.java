/*
 * Stand-in for Play services' sign-in screen. Google sign-in is not available here: the screen
 * ends at once as a cancelled sign-in, with the cancelled status (12501) as its data.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("AuthSignInClient", "Google sign-in is not available on this device.");
        Intent data = new Intent();
        data.putExtra("googleSignInStatus", new Status(12501, "Google sign-in is not available."));
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
