/*
 * Sends VIEW intents to the activity that receives documents from other apps, and checks which
 * screen it starts next. Each test writes a file into a temporary folder used as device storage
 * and sends it through open. It then inspects the Intent that Device.awaitStarted hands back. The
 * cases are a PDF, Word and text files, an intent with no data, and storage access turned off.
 */
package com.pellezo.docxreader.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.pellezo.docxreader.ui.activities.app.MainActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;
import com.pellezo.docxreader.ui.activities.onboarding.PermissionActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import robohost.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import robohost.Device;

/** A document sent by another app (VIEW intent) opens in the matching viewer. */
@RunWith(AppTestRunner.class)
public class ReadIntermediateDocumentActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File storage;

    @Before
    public void setUp() throws Exception {
        // A fresh folder for each test keeps files and paths from one test out of another. Storage
        // access starts granted, so only the last test takes the permission path.
        storage = folder.newFolder("storage");
        Device.useStorage(storage);
        Device.setStorageAccess(true);
    }

    /**
     * With a null name the intent carries no data and no type, which is the case the main-screen
     * test needs. With a null mime the type is left unset, as for notes.txt, so only the file name
     * is left to go on. setup() runs the activity through its start. The intent returned is the
     * one that activity started, as Device.awaitStarted reports it.
     */
    private Intent open(String name, String mime) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW);
        if (name != null) {
            view.setDataAndType(Uri.fromFile(Device.write(storage, name, "content")), mime);
        }
        view.setClass(RuntimeEnvironment.getApplication(), ReadIntermediateDocumentActivity.class);
        Robolectric.buildActivity(ReadIntermediateDocumentActivity.class, view).setup();
        return Device.awaitStarted();
    }

    @Test
    public void aPdfOpensInThePdfViewerWithTheFileExtras() throws Exception {
        Intent viewer = open("a.pdf", "application/pdf");
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(new File(storage, "a.pdf").getPath(), viewer.getStringExtra("path"));
        assertEquals("a.pdf", viewer.getStringExtra("filename"));
        // A document sent as a file URI reaches the viewer with an empty authority extra.
        assertEquals("", viewer.getStringExtra("authority"));
        assertEquals("application/pdf", viewer.getStringExtra("filetype"));
        assertEquals("read_intermidiate", viewer.getStringExtra("_from"));
    }

    @Test
    public void wordAndTextDocumentsOpenInTheDocumentReader() throws Exception {
        Intent word = open("c.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        assertEquals(DocumentReadActivity.class.getName(), word.getComponent().getClassName());
        assertEquals("c.docx", word.getStringExtra("filename"));
        assertEquals(DocumentReadActivity.class.getName(), open("notes.txt", null).getComponent().getClassName());
    }

    @Test
    public void anIntentWithoutDataOpensTheMainScreen() throws Exception {
        assertEquals(MainActivity.class.getName(), open(null, null).getComponent().getClassName());
    }

    @Test
    public void withoutStorageAccessTheUserIsSentToThePermissionScreenOnly() throws Exception {
        Device.setStorageAccess(false);
        assertEquals(PermissionActivity.class.getName(), open("a.pdf", "application/pdf").getComponent().getClassName());
        // A second awaitStarted yields null, so after the permission screen no viewer is started
        // for the file.
        assertEquals(null, Device.awaitStarted());
    }
}
