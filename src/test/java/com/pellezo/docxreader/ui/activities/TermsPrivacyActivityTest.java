/*
 * Opens the privacy page with no active network and checks that the error layout shows in place of
 * the WebView. The primary action then starts the system settings screen. After a connected Wi-Fi
 * network is faked, the secondary action hides the error and loads the page. The connectivity
 * shadow is changed between these steps, so the same activity sees first offline and then online.
 */
package com.pellezo.docxreader.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import robohost.AppTestRunner;

/** The privacy page opened offline: its error layout, then settings and retry once online. */
@RunWith(AppTestRunner.class)
public class TermsPrivacyActivityTest {
    @Test
    public void offlineShowsTheErrorLayoutAndRetryLoadsThePageOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the connectivity shadow reports no connection while the
        // activity is created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TermsPrivacyActivity activity = Robolectric.buildActivity(TermsPrivacyActivity.class).setup().get();
        View error = activity.findViewById(R.id.linearLayoutError);
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        activity.findViewById(R.id.errorPrimaryAction).performClick();
        assertEquals("android.settings.SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // Going online happens only after the settings check, so the retry click is the first
        // action that sees a connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.findViewById(R.id.errorSecondaryAction).performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals("https://docs-site.example/p/privacy-policy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
