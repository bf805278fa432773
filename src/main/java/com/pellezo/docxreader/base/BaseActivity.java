/*
 * Shared base for the app's activities. It reports whether storage access is granted, using the
 * check that fits the running API level, styles the system bars, and clears fitsSystemWindows on a
 * view and its direct children. It also handles the result of permission request 112: a granted
 * result with a non-null pendingIntent sends the user to MainActivity. The constructor registers
 * permissionLauncher with a MultiCallback.
 */
package com.pellezo.docxreader.base;

import compat.ResourceColors;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.e_2;
import com.pellezo.docxreader.ui.activities.app.MainActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import androidx.activity.result.contract.ActivityResultContracts;

import inputcontent.MultiCallback;

import app.util.Defaults;

import cd.b_2;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set to 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_VALUE;

    public final String [] storagePermissions =  new String []{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final int permissionRequestCode = 112;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches the STARTED state.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * onRequestPermissionsResult only checks this for null; it does not launch its contents.
     */
    public Intent pendingIntent;


    public BaseActivity() {

        super();
        ActivityResultContracts.StartActivityForResult contract =  new ActivityResultContracts.StartActivityForResult();
        MultiCallback multiCallback= new MultiCallback(4,this);
        permissionLauncher= registerForActivityResult(contract, multiCallback);

    }

    public final boolean hasStoragePermission() {
        boolean granted;
        // API 30 and up check all-files access with isExternalStorageManager, API 29 checks the
        // read permission, and API 23 to 28 check the write permission. Below 23, permissions are
        // granted at install, so the result is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            granted = Environment.isExternalStorageManager();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ResourceColors.checkSelfPermission(this.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            } else {
                granted = false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ResourceColors.checkSelfPermission(this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            } else {
                granted = false;
            }
        } else {
            granted = true;
        }

        return granted;
    }


        public void setupSystemBars() {
            Window window = this.getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = window.getDecorView();
                int defaultFlags = Defaults.DEFAULT_INDEX;
                int flags = 256;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Light status bar over a stable full-screen layout
                    flags = 9472;
                }

                decorView.setSystemUiVisibility(flags);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                window.setStatusBarColor(ResourceColors.getColor(this, R.color
                        .black));
            } else {
                // Below API 21 the method returns before setNavigationBarColor, which needs API
                // 21.
                return;
            }

            // Reached only on API 21 and later.
            window.setNavigationBarColor(ResourceColors.getColor(this, R.color.black));
        }


    public void adaptFitsSystemWindows(View rootView) {
        if (rootView != null) {
            // Only the root and its direct children change; deeper views keep their own setting,
            // and a null root does nothing.
            rootView.setFitsSystemWindows(false);
            if (rootView instanceof ViewGroup) {
                ViewGroup rootGroup = (ViewGroup) rootView;
                int i = 0;

                for (int childCount = rootGroup.getChildCount(); i < childCount; ++i) {
                    rootGroup.getChildAt(i).setFitsSystemWindows(false);
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        b_2.i(permissions, "permissions");
        b_2.i(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the superclass call above.
        if (requestCode == permissionRequestCode) {
            boolean granted = false;
            // An empty result array, as when the request is interrupted, shows nothing. Only the
            // first entry decides the outcome.
            if (!(grantResults.length == 0)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }

                if (granted) {
                    if (pendingIntent != null) {
                        // Opens MainActivity, not pendingIntent, then finishes this activity so
                        // Back does not return to it.
                        Intent mainIntent = new Intent(this, MainActivity.class);
                        this.startActivity(mainIntent);
                        this.finish();
                    } else {
                        // With no pending intent, the granted string is passed to e_2.e; a denial
                        // passes permission_denied_message2 instead.
                        e_2.e(this, this.getResources().getString(R.string.permissionGranted));
                    }
                } else {
                    e_2.e(this, this.getResources().getString(R.string.permission_denied_message2));
                }
            }
        }

    }

    static {
        DEFAULT_VALUE = 0;
    }
}
