/*
 * Stand-in for Play services' GoogleSignInClient. Its implementation is 2, sign-in through Play
 * services' own screen (SignInHubActivity, itself a stand-in).
 */
package client;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClient {
    public final Context context;
    public final Object options;

    public SignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    public int getImplementation() {
        return 2;
    }
}
