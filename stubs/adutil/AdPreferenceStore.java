/*
 * Stand-in for the Mobile Ads SDK's store of ad settings kept in the "admob" preferences. It
 * holds what the store loads; onPreferencesLoaded wakes anyone waiting for the load.
 */
package adutil;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.oq;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class AdPreferenceStore {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean loaded;
    public boolean useHttps;
    public boolean contentUrlOptedOut = true;
    public String contentUrlHashes = "";
    public boolean gadIdless;
    public boolean contentVerticalOptedOut = true;
    public String contentVerticalHashes = "";
    public int versionCode = -1;
    public oq appSettings = new oq(0L, "");
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount = -1;
    public long firstAdRequestTimeMs;
    public Set<String> neverPoolSlots = Collections.emptySet();
    public String displayCutout = "";
    public int appMeasurementNpa = -1;
    public int sdAppMeasureNpa = -1;
    public long sdAppMeasureNpaTimestamp;
    public String inspectorInfo = "{}";
    public boolean linkedDevice;
    public String linkedAdUnit = "";
    public String gdprApplies = "-1";
    public String purposeConsents = "-1";
    public String tcString = "-1";
    public int consentForCookies = -1;
    public JSONObject nativeAdvancedSettings = new JSONObject();

    /** Called with lock held once every stored value has been read. */
    public void onPreferencesLoaded() {
        loaded = true;
        lock.notifyAll();
    }
}
