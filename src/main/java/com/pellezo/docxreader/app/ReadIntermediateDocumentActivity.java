/*
 * Handles an incoming intent that carries a document URI. Without storage access it forwards to
 * PermissionActivity and closes. Otherwise it reads the data URI, shows its display name, and
 * records the path, MIME type and authority in fields. These values pick where to go: Word,
 * PowerPoint, text, RTF and Excel open DocumentReadActivity, PDF opens PDFViewActivity, archives
 * open ZipActivity, and an empty path opens MainActivity, while video, images and other types only
 * show a toast. When an intent was built, a task is posted to the main looper 500 ms later.
 */
package com.pellezo.docxreader.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.e_2;

import cd.b_2;

import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.activities.app.MainActivity;
import com.pellezo.docxreader.ui.activities.archive.ZipActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;
import com.pellezo.docxreader.ui.activities.onboarding.PermissionActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;

public class ReadIntermediateDocumentActivity extends BaseActivity {
    /**
     * Destination chosen in onCreate. It stays null when nothing was built, and then no delayed
     * task is posted.
     */
    public Intent intent = null;
    public Uri fileUri = null;
    /**
     * An empty string means no URI path was read, which routes to MainActivity. fileType and
     * authority stay empty when the intent or URI lacks them, so the equals checks below never run
     * on null.
     */
    public String filePath = "";
    public String fileType = "";
    public String authority = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of it.
        requestWindowFeature(5);
        if (!hasStoragePermission()) {
            Intent intent = new Intent(getApplicationContext(), PermissionActivity.class);
            startActivity(intent);
            // finish plus return stops setup here, so no layout is inflated and no routing runs
            // for this instance.
            finish();
            return;
        }
        setContentView(R.layout.activity_read_intermediate_document);

            Intent incomingIntent = getIntent();
            if (incomingIntent != null && incomingIntent.getData() != null) {
                fileUri = incomingIntent.getData();
                if (fileUri.getPath() != null) {
                    filePath = fileUri.getPath();
                    TextView textView = findViewById(R.id.txtFileName);
                    try {
                        String name = b_2.getDisplayName(this, fileUri);
                        // An empty display name leaves the TextView's text from the layout in
                        // place.
                        if (name.length() > 0) {
                            textView.setText(name);
                        }
                    } catch (Exception e) {
                        // If the name lookup throws, finishAffinity closes this activity and the
                        // ones below it in the task that share its affinity, and return skips
                        // routing.
                        finishAffinity();
                        return;
                    }
                }

                if (incomingIntent.getType() != null) {
                    fileType = incomingIntent.getType();
                }
                if (fileUri.getAuthority() != null) {
                    authority = fileUri.getAuthority();
                }
            }

            try {
                // Example: a URI with no path leaves filePath empty, and the else branch opens
                // MainActivity with no extras.
                if (!filePath.equalsIgnoreCase("")) {
                    // Word MIME types are tested first, as a negated list. A match falls to the
                    // else branch below, which opens DocumentReadActivity.
                    if (!fileType.equals("application/vnd.ms-word") && !fileType.equals("application/msword") && !fileType.equals("application/doc") && !fileType.equals("application/ms-doc") && !fileType.equals("application/vnd.msword") && !fileType.equals("application/word") && !fileType.equals("application/x-msword") && !fileType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                        if (fileType.equals("application/pdf")) {
                            intent = new Intent(this, PDFViewActivity.class);
                            // The URI is turned into a File so the viewer gets a filesystem path
                            // rather than the content URI. filename comes from that path, not from
                            // the display name shown above.
                            File file = b_2.getFileFromUri(this, fileUri);
                            intent.putExtra("path", file.getPath());
                            intent.putExtra("filename", b_2.getFileNameFromPath(file.getPath()));
                            intent.putExtra("authority", authority);
                            intent.putExtra("filetype", fileType);
                            intent.putExtra("_from", "read_intermidiate");
                        } else if (fileType.equals("application/vnd.ms-powerpoint") || fileType.equals("application/mspowerpoint") || fileType.equals("application/powerpoint") || fileType.equals("application/x-mspowerpoint") || fileType.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                            intent = new Intent(this, DocumentReadActivity.class);
                            File file = b_2.getFileFromUri(this, fileUri);
                            intent.putExtra("path", file.getPath());
                            intent.putExtra("filename", b_2.getFileNameFromPath(file.getPath()));
                            intent.putExtra("authority", authority);
                            intent.putExtra("filetype", fileType);
                            intent.putExtra("_from", "read_intermidiate");
                        } else if (filePath.endsWith(".txt") || filePath.endsWith(".json") || filePath.endsWith(".html") || filePath.endsWith(".xml") || filePath.endsWith(".csv") || fileType.equals("text/plain") || fileType.equals("text/csv") || fileType.equals("text/comma-separated-values") || fileType.equals("application/json") || fileType.equals("application/xml")) {
                            intent = new Intent(this, DocumentReadActivity.class);
                            File file = b_2.getFileFromUri(this, fileUri);
                            intent.putExtra("path", file.getPath());
                            intent.putExtra("filename", b_2.getFileNameFromPath(file.getPath()));
                            intent.putExtra("authority", authority);
                            intent.putExtra("filetype", fileType);
                            intent.putExtra("_from", "read_intermidiate");
                        } else if (filePath.endsWith(".rtf") || fileType.equals("application/rtf")) {
                            intent = new Intent(this, DocumentReadActivity.class);
                            File file = b_2.getFileFromUri(this, fileUri);
                            intent.putExtra("path", file.getPath());
                            intent.putExtra("filename", b_2.getFileNameFromPath(file.getPath()));
                            intent.putExtra("authority", authority);
                            intent.putExtra("filetype", fileType);
                            intent.putExtra("_from", "read_intermidiate");
                        } else if (fileType.equals("application/vnd.ms-excel") || fileType.equals("application/excel") || fileType.equals("application/x-excel") || fileType.equals("application/x-msexcel") || fileType.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                            intent = new Intent(this, DocumentReadActivity.class);
                            File file = b_2.getFileFromUri(this, fileUri);
                            intent.putExtra("path", file.getPath());
                            intent.putExtra("filename", b_2.getFileNameFromPath(file.getPath()));
                            intent.putExtra("authority", authority);
                            intent.putExtra("filetype", fileType);
                            intent.putExtra("_from", "read_intermidiate");
                        } else if (filePath.endsWith(".zip") || filePath.endsWith(".rar") || fileType.equals("application/zip") || fileType.equals("application/rar")) {
                            intent = new Intent(this, ZipActivity.class);
                            File file = b_2.getFileFromUri(this, fileUri);
                            intent.putExtra("path", file.getPath());
                            intent.putExtra("filename", b_2.getFileNameFromPath(file.getPath()));
                            intent.putExtra("authority", authority);
                            intent.putExtra("filetype", fileType);
                            intent.putExtra("_from", "read_intermidiate");
                        } else if (filePath.endsWith(".mp4") || fileType.equals("video/")) {
                            // The toast branches assign no intent.
                            Toast.makeText(getApplicationContext(), "Not yet supported ", Toast.LENGTH_SHORT).show();

                        } else if (filePath.endsWith(".jpg") || filePath.endsWith(".bmp") || filePath.endsWith(".gif") || filePath.endsWith(".jpeg") || filePath.endsWith(".png") || filePath.endsWith(".webp") || fileType.equals("image/")) {
                            Toast.makeText(getApplicationContext(), "Not yet supported ", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Not yet supported ", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Each viewer branch adds the same five extras; only the target class
                        // differs.
                        intent = new Intent(this, DocumentReadActivity.class);
                        File file = b_2.getFileFromUri(this, fileUri);
                        intent.putExtra("path", file.getPath());
                        intent.putExtra("filename", b_2.getFileNameFromPath(file.getPath()));
                        intent.putExtra("authority", authority);
                        intent.putExtra("filetype", fileType);
                        intent.putExtra("_from", "read_intermidiate");
                    }
                    intent.setAction("");

                } else {
                    intent = new Intent(this, MainActivity.class);
                }
            } catch (Exception e) {
                // Any exception while building the intent, such as one from getFileFromUri, is
                // logged and sets intent to null, so nothing is scheduled.
                Log.e("TAG==", "Exception: " + e.getMessage());
                intent = null;
            }

            if (intent != null) {
                // The task gets this activity and runs on the main thread after 500 ms. It is
                // posted only when an intent was built.
                new Handler(Looper.getMainLooper()).postDelayed(new e_2(19, this), 500);
            }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        // A null intent is replaced by an empty Intent before it reaches the superclass.
        if (intent == null) {
            intent = new Intent();
        }
        super.startActivityForResult(intent, requestCode);
    }
}
