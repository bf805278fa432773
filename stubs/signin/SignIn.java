/*
 * Stand-in for Play services' sign-in intent helper. The intent opens the sign-in stand-in
 * (SignInHubActivity), which reports that sign-in is not available.
 */
package signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import logging.LogHelper;

public final class SignIn {
    public static final LogHelper LOG = new LogHelper("GoogleSignInCommon", "[GoogleSignInCommon]");

    private SignIn() {
    }

    public static Intent createIntent(Context context, GoogleSignInOptions options) {
        LOG.debug("getSignInIntent()");
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setClass(context, SignInHubActivity.class);
        Bundle config = new Bundle();
        config.putString("consumingPackage", context.getPackageName());
        config.putInt("optionsVersion", options.version);
        intent.putExtra("config", config);
        return intent;
    }
}
