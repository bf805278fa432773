/*
 * Stand-in for Play services' GoogleSignInOptions (play-services-auth is not served), with the
 * obfuscated member names the sign-in code reads: b scopes, c account, i ID token requested, n
 * server auth code requested, r force refresh token, x server client id, y hosted domain, I
 * extensions, J log session id. K is DEFAULT_SIGN_IN; L, M, O, P are the profile, email, games and
 * games-lite scopes.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GoogleSignInOptions {
    public static final Scope L = new Scope(1, "profile");
    public static final Scope M = new Scope(1, "email");
    public static final Scope N = new Scope(1, "openid");
    public static final Scope O = new Scope(1, "https://www.googleapis.com/auth/games");
    public static final Scope P = new Scope(1, "https://www.googleapis.com/auth/games_lite");
    public static final GoogleSignInOptions K;

    static {
        ArrayList<Scope> scopes = new ArrayList<>();
        scopes.add(N);
        scopes.add(L);
        K = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null, new HashMap(), null);
    }

    public final int version;
    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean i;
    public final boolean n;
    public final boolean r;
    public final String x;
    public final String y;
    public final ArrayList I;
    public final String J;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap extensions, String logSessionId) {
        this.version = version;
        this.b = new ArrayList<>(scopes);
        this.c = account;
        this.i = idTokenRequested;
        this.n = serverAuthCodeRequested;
        this.r = forceCodeForRefreshToken;
        this.x = serverClientId;
        this.y = hostedDomain;
        this.I = new ArrayList(extensions.values());
        this.J = logSessionId;
    }

    /** The extensions keyed by their type; none here have one, so each keeps its list position. */
    public static HashMap f(List extensions) {
        HashMap map = new HashMap();
        if (extensions != null) {
            for (int index = 0; index < extensions.size(); index++) {
                map.put(index, extensions.get(index));
            }
        }
        return map;
    }
}
