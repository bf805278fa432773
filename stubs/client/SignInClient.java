/*
 * Stand-in for Play services' GoogleSignInClient. Play services is not available here, so its
 * implementation is 4: no sign-in.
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
        return 4;
    }
}
