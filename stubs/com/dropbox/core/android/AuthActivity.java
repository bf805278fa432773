/*
 * Stand-in for the Dropbox SDK's AuthActivity, with the members this build's copy of it has
 * (obfuscated ones included): c sets the sign-in parameters, P holds the result, a opens the web
 * sign-in page, r trades a code for tokens. The Dropbox sign-in page can't be had here, so the
 * activity plays the user signing in: it ends at once and leaves in P the result the SDK leaves
 * (an OAuth2 token in ACCESS_SECRET, the account's UID, the app key, a refresh token and when the
 * token expires), which the local server (http.DropboxFolderServer) accepts.
 */
package com.dropbox.core.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

import app.client.HostConfig;
import config.RequestConfig;
import dropboxauth.PkceManager;
import http.DropboxFolderServer;

public class AuthActivity extends Activity {
    /** Guards the sign-in parameters set through c. */
    public static final Object O = new Object();
    /** The result of the last sign-in, read by the screen that started it; null when none. */
    public static Intent P;

    private static String sAppKey;
    private static String sWebHost;
    private static String sApiType;
    private static HostConfig sHost;

    public final PkceManager r = new PkceManager();
    public RequestConfig x;
    public String a;
    public HostConfig y;
    public String J;
    private String webHost;
    private String apiType;

    /** Sets (or, with nulls, clears) the parameters of the next sign-in; the last result is dropped. */
    public static void c(String appKey, String webHost, String apiType, HostConfig host) {
        synchronized (O) {
            P = null;
            sAppKey = appKey;
            sWebHost = webHost;
            sApiType = apiType;
            sHost = host;
        }
    }

    /** Opens the web sign-in page for state in a browser. */
    public static void a(AuthActivity activity, String state) {
        Uri uri = new Uri.Builder().scheme("https").authority(activity.webHost).path("oauth2/authorize")
                .appendQueryParameter("client_id", activity.a).appendQueryParameter("response_type", "code")
                .appendQueryParameter("api", activity.apiType).appendQueryParameter("state", state).build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (O) {
            a = sAppKey;
            webHost = sWebHost == null ? HostConfig.DEFAULT.web : sWebHost;
            apiType = sApiType;
            y = sHost == null ? HostConfig.DEFAULT : sHost;
        }
        x = new RequestConfig("dropbox-auth", null, null, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent result = new Intent();
        result.putExtra("ACCESS_TOKEN", "oauth2:");
        result.putExtra("ACCESS_SECRET", "sl." + UUID.randomUUID());
        result.putExtra("UID", String.valueOf(DropboxFolderServer.folder().getAbsolutePath().hashCode() & 0x7fffffff));
        result.putExtra("CONSUMER_KEY", a);
        result.putExtra("REFRESH_TOKEN", UUID.randomUUID().toString());
        result.putExtra("EXPIRES_AT", System.currentTimeMillis() + 4 * 3600 * 1000L);
        Log.i("com.dropbox.core.android.AuthActivity", "Signed in to " + webHost + " (stand-in)");
        P = result;
        finish();
    }
}
