/*
 * Stand-in for Play services' ClientSettings: the account, scopes, optional APIs, the calling
 * client's package and class, and the sign-in options of a Google API client.
 */
package auth;

import android.accounts.Account;

import java.util.Map;

import scopes.ScopeSet;
import signin.SignInConfig;

public final class ClientConfig {
    public final Account account;
    public final ScopeSet scopes;
    public final Map optionalApis;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInConfig signInOptions;

    public ClientConfig(Account account, ScopeSet scopes, Map optionalApis, String realClientPackageName,
            String realClientClassName, SignInConfig signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.optionalApis = optionalApis;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
