/*
 * Walks the app's start flow in Robolectric with storage in a temporary folder and the
 * "officeMaster" preferences. A first start goes from splash to the privacy policy and, after
 * consent, to the permission screen; consent without storage access asks for all-files access in
 * Settings and, once access exists, returns to the splash. With consent and access the splash
 * scans storage into FileHelper.fileList and opens the main screen, and the stored theme choice
 * sets the night mode. Each step reads the next started activity through Device.awaitStarted.
 */
package com.pellezo.docxreader.ui.activities.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;

import com.pellezo.docxreader.ui.activities.app.MainActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.model.ModelFile;
import app.util.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import robohost.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import robohost.Device;

/** Start routing, privacy consent, storage permission and the file scan. */
@RunWith(AppTestRunner.class)
public class OnboardingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File storage;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        storage = folder.newFolder("storage");
        Device.useStorage(storage);
        // The consent flag privacyPolicyLink and the favourites list are kept in these
        // preferences.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("officeMaster", 0);
    }

    @Test
    public void firstStartShowsThePrivacyPolicyAndConsentLeadsToThePermissionScreen() throws Exception {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = Device.awaitStarted();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        privacy.findViewById(R.id.getStarted).performClick();
        // Tapping getStarted records consent as privacyPolicyLink = true.
        assertTrue(prefs.getBoolean("privacyPolicyLink", false));
        assertEquals(PermissionActivity.class.getName(), Device.awaitStarted().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void consentWithoutStorageAccessAsksForItAndGrantedAccessLeadsBackToTheSplash() throws Exception {
        // commit writes at once, so the splash built on the next line already reads the consent.
        prefs.edit().putBoolean("privacyPolicyLink", true).commit();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(PermissionActivity.class.getName(), Device.awaitStarted().getComponent().getClassName());

        ActivityController<PermissionActivity> permission = Robolectric.buildActivity(PermissionActivity.class).setup();
        permission.get().findViewById(R.id.btnPermission).performClick();
        // The button starts the Settings all-files-access screen for a result, with
        // package:<package name> as its data.
        Intent settings = shadowOf(permission.get()).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + permission.get().getPackageName(), settings.getDataString());
        // Drops the recorded Settings start so that the next started intent checked is the one
        // triggered on resume.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Device.setStorageAccess(true);
        // Cycles the lifecycle as if the user came back from Settings; resume then sees the
        // access, starts the splash and finishes itself.
        permission.pause().stop().restart().resume();
        assertEquals(SplashScreenActivity.class.getName(), Device.awaitStarted().getComponent().getClassName());
        assertTrue(permission.get().isFinishing());
    }

    @Test
    public void scanListsTheExistingNonEmptyDocumentsPinsFavouritesAndOpensTheMainScreen() throws Exception {
        // Nine non-empty files; the expected names show that photo.png and a.pdf.bak are left out,
        // while sub/UPPER.PDF is found in a subfolder despite its upper-case extension.
        for (String name : new String[]{"a.pdf", "b.pdf", "c.docx", "d.xlsx", "e.csv", "notes.txt", "sub/UPPER.PDF", "photo.png", "a.pdf.bak"}) {
            Device.write(storage, name, "content of " + name);
        }
        // An empty PDF, which the expected list leaves out.
        Device.write(storage, "z.pdf", "");
        String favourite = new File(storage, "c.docx").getPath();
        // Favourites are stored as JSON whose "paths" array here holds only c.docx's full path.
        prefs.edit().putBoolean("privacyPolicyLink", true)
                .putString("favoriteFilesData", "{\"paths\":[\"" + favourite + "\"]}").commit();
        Device.setStorageAccess(true);

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(MainActivity.class.getName(), Device.awaitStarted().getComponent().getClassName());

        List<String> names = new ArrayList<>();
        for (Object item : FileHelper.fileList) {
            ModelFile file = (ModelFile) item;
            names.add(file.displayName);
            // An item is pinned exactly when its path is the favourite path.
            assertEquals(file.path.equals(favourite), file.pinned);
        }
        // Sorted because the scan order is not asserted; String order puts upper-case letters
        // first, so UPPER.PDF leads.
        java.util.Collections.sort(names);
        assertEquals("[UPPER.PDF, a.pdf, b.pdf, c.docx, d.xlsx, e.csv, notes.txt]", names.toString());
    }

    @Test
    public void theStoredThemeIsAppliedAtStart() {
        // Index is the stored value: 0 follows the system, 1 forces night, 2 forces day.
        int[] expected = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_NO};
        for (int stored = 0; stored < expected.length; stored++) {
            // The theme choice lives in the default shared preferences, not in "officeMaster".
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("checkTheme", stored).commit();
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            assertEquals(expected[stored], AppCompatDelegate.getDefaultNightMode());
        }
        // No consent is given in this test, so starting the splash alone leaves the flag false.
        assertFalse(prefs.getBoolean("privacyPolicyLink", false));
    }
}
