/*
 * Checks the Settings tab, the language picker, the drawer and the Home cards by driving real
 * activities under Robolectric and reading back preferences, recorded activity starts, dialogs and
 * visible texts. Each test starts from a temporary storage folder holding one text file, a stored
 * privacy flag and granted storage access. startAfterScan runs the splash and then builds
 * MainActivity from the intent the splash started. The tap helper advances the main looper and
 * redraws the window, so drawer animations finish before the test asserts.
 */
package com.pellezo.docxreader.ui.activities.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.pellezo.docxreader.ui.activities.ChangeAppLanguageActivity;
import com.pellezo.docxreader.ui.activities.SettingActivity;
import com.pellezo.docxreader.ui.activities.dropbox.DropBoxActivity;
import com.pellezo.docxreader.ui.activities.googledrive.GoogleDriveActivity;
import com.pellezo.docxreader.ui.activities.onboarding.SplashScreenActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rating.RatingDialog;

import robohost.AppTestRunner;
import robohost.Device;
import robohost.DeviceStorageShadow;

/** The Settings tab's rows, the language screen, the drawer, and the Home cards (rate, share, more, cloud). */
@RunWith(AppTestRunner.class)
@Config(shadows = DeviceStorageShadow.class)
public class SettingsJobsTest {
    /**
     * A fresh directory per test, deleted afterwards, that the Device helper uses as device
     * storage.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The same preferences file the screens write to; the tests assert its keys directly.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // The single text file gives the scan at least one document to find.
        File storage = folder.newFolder("storage");
        Device.useStorage(storage);
        Device.write(storage, "docs/notes.txt", "some text");
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("officeMaster", 0);
        // commit writes synchronously, so the value is stored before any activity is built and
        // reads it.
        prefs.edit().putBoolean("privacyPolicyLink", true).commit();
        Device.setStorageAccess(true);
    }

    /**
     * The splash must run first: Device.awaitStarted hands back the intent it started, so
     * MainActivity receives whatever extras the splash sets. The final idle runs work the main
     * screen posted while being set up.
     */
    private MainActivity startAfterScan() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, Device.awaitStarted()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the view, then runs the looper and draws the screen, so animations (the drawer's) run. */
    private static void tap(MainActivity activity, View view) {
        view.performClick();
        // One 360x640 bitmap is reused as the drawing target for every frame.
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        // 20 rounds of 50 ms give one second of looper time. Drawing the decor view on each round
        // lets view animations step forward, which idling alone may not do.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
    }

    @Test
    public void drawerButtonOpensTheDrawerAndAnItemShowsItsTab() throws Exception {
        MainActivity activity = startAfterScan();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View button = null;
        // Keeps the last ImageButton among the toolbar's children; the test relies on that being
        // the navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                button = toolbar.getChildAt(i);
            }
        }
        tap(activity, button);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        View settingsItem = nav.findViewById(R.id.nav_settings);
        tap(activity, settingsItem);
        // isDrawerVisible false means the drawer has fully closed, which is stronger than checking
        // that it is no longer open.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertTrue(MainScreenTest.texts(activity.getWindow().getDecorView()).contains("Change language"));
    }

    @Test
    public void languageRowListsFlaggedLanguagesFiltersAndRestartsInTheChosenOne() throws Exception {
        MainActivity main = startAfterScan();
        // Taps the Settings navigation item directly, without opening the drawer first.
        tap(main, main.findViewById(R.id.nav_settings));
        tap(main, main.findViewById(R.id.tv_change_language));
        // Robolectric only records the started activity, so the language screen is built by hand
        // from the recorded intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        ChangeAppLanguageActivity screen = Robolectric.buildActivity(ChangeAppLanguageActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(16, list.getAdapter().getItemCount());
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.languageFlag)).getDrawable());

        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("span", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // The RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would return null without these calls.
        list.measure(0, 0);
        list.layout(0, 0, 360, 640);
        list.getChildAt(0).performClick();
        assertEquals("es", prefs.getString("appLocalizationCode", null));
        assertEquals("Spanish (Español)", prefs.getString("appLocalizationName", null));
        // Choosing a language stores both the code and the display name, then restarts at the
        // splash and finishes the picker.
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Forces the application configuration back to English first, so the "es" check below
        // shows that the splash applies the stored code rather than reusing a locale left over
        // from the test.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Configuration english = resources.getConfiguration();
        english.locale = Locale.ENGLISH;
        resources.updateConfiguration(english, resources.getDisplayMetrics());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, restart).setup().get();
        assertEquals("es", splash.getResources().getConfiguration().locale.getLanguage());
        // The restarted main screen's Settings tab must show the Spanish label for the language
        // row.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, Device.awaitStarted()).setup().get();
        tap(restarted, restarted.findViewById(R.id.nav_settings));
        assertTrue(MainScreenTest.texts(restarted.getWindow().getDecorView()).contains("Cambiar idioma"));
    }

    @Test
    @Config(qualifiers = "es")
    public void settingScreenDarkModeTakesEffectInAnotherLanguage() {
        // The qualifier runs this test with Spanish resources. The dark mode row is therefore
        // found through the first id referenced by its group instead of by its text.
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(screen.binding.groupDarkMode.getReferencedIds()[0]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picks position 1 of the choice dialog and confirms it. The test expects that choice to
        // set the default night mode to MODE_NIGHT_YES.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(1), 1, 1);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void loadModeAndFileNameEffectAreStoredAndShownAgain() throws Exception {
        MainActivity main = startAfterScan();
        tap(main, main.findViewById(R.id.nav_settings));
        tap(main, main.findViewById(R.id.loadAllFileOneByOne));
        tap(main, main.findViewById(R.id.switch_file_name_effect));
        // The defaults passed here are true, so a false result proves the screen stored false.
        assertFalse(prefs.getBoolean("isLoadFilesAtOnce", true));
        assertFalse(prefs.getBoolean("marqueeEffect", true));
        assertEquals("Changes has been applied", ShadowToast.getTextOfLatestToast());

        // Going to Home and back checks that the radio button and switch are restored from the
        // stored values.
        tap(main, main.findViewById(R.id.nav_home));
        tap(main, main.findViewById(R.id.nav_settings));
        assertTrue(((RadioButton) main.findViewById(R.id.loadAllFileOneByOne)).isChecked());
        assertFalse(((SwitchCompat) main.findViewById(R.id.switch_file_name_effect)).isChecked());
    }

    @Test
    public void rateShareAndMoreCardsReachTheMailShareAndStoreIntents() throws Exception {
        // Registers one fake app for plain-text ACTION_SEND, so the share dialog lists exactly one
        // target.
        ResolveInfo messenger = new ResolveInfo();
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "org.example.chat";
        messenger.activityInfo.name = "org.example.chat.Send";
        messenger.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).addCategory(Intent.CATEGORY_DEFAULT).setType("text/plain"), messenger);
        MainActivity main = startAfterScan();

        tap(main, main.findViewById(R.id.cardRate));
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        // A 2-star rating with written feedback is expected to lead to a mail intent. The started
        // intent is a wrapper whose EXTRA_INTENT holds that mail.
        rating.ratingBar.setRating(2);
        rating.feedback.setText("too slow");
        rating.submit.performClick();
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Feedback: too slow"));

        tap(main, main.findViewById(R.id.cardShare));
        Dialog share = ShadowDialog.getLatestDialog();
        RecyclerView targets = share.findViewById(R.id.share_list);
        // The dialog's list must be measured and laid out before its rows exist as child views.
        targets.measure(0, 0);
        targets.layout(0, 0, 360, 200);
        targets.getChildAt(0).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        // Picking a row sends to that exact activity, with a store link in the text, and closes
        // the dialog.
        assertEquals("org.example.chat.Send", sent.getComponent().getClassName());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
        assertFalse(share.isShowing());

        tap(main, main.findViewById(R.id.cardMore));
        // The More card opens a developer page on the store.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void cloudCardsOpenTheirScreens() throws Exception {
        MainActivity main = startAfterScan();
        tap(main, main.findViewById(R.id.dropboxLayout));
        // Each cloud card starts its own activity. getNextStartedActivity consumes the recorded
        // start, so the second check sees only the Google Drive start.
        assertEquals(DropBoxActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main, main.findViewById(R.id.googleDriveLayout));
        assertEquals(GoogleDriveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
