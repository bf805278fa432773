/*
 * Stand-in for Play services' sign-in screen. Google's sign-in can't be had here, so the screen
 * plays the user picking an account and agreeing: the account (of type com.google) is on the
 * device from then on, and the screen ends at once with an OK result whose "googleSignInAccount"
 * is that account. Its e-mail is the system property cloud.google.account (by default
 * reader@example.com).
 */
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("cloud.google.account", "reader@example.com");
        AccountManager.get(this).addAccountExplicitly(new Account(email, "com.google"), null, null);
        Intent data = new Intent();
        data.putExtra("googleSignInAccount", new GoogleSignInAccount(String.valueOf(email.hashCode() & 0x7fffffff), email));
        setResult(RESULT_OK, data);
        finish();
    }
}
