/*
 * Stand-in for the device's print service behind android.print.PrintManager, which the host does
 * not have (Robolectric's print service answers nothing). It plays the system's "Save as PDF"
 * printer: the app's PrintDocumentAdapter is run as the print dialog runs it (onStart, onLayout,
 * onWrite of all pages, onFinish, on the main thread, each after the adapter's callback) and the
 * document is saved as Download/<job name>.pdf in the storage folder.
 */
package robohost;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The reports list is static, so it is shared by every PrintManager and stays filled until its
 * reader clears it.
 */
@Implements(PrintManager.class)
public class PrintManagerShadow {
    /** What each print job came to, e.g. "Download/Document.pdf, 3 pages"; the start command prints them. */
    public static final List<String> reports = new ArrayList<>();

    @RealObject
    private PrintManager realManager;

    /**
     * The adapter is only queued on the main looper here, and nothing of it runs until that looper
     * is idled. The returned job therefore always says queued, whatever the outcome.
     */
    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
        // A null adapter gets a report at once, and no file and no job are made.
        if (adapter == null) {
            // A WebView's adapter comes from the device's WebView, which the host does not have.
            reports.add(name + ": no print adapter (a WebView's adapter is not on this host)");
            return null;
        }
        // Each attribute the caller left unset is filled in: A4, a 300 dpi resolution, no margins
        // and color. A color mode of 0 counts as unset.
        PrintAttributes.Builder printer = new PrintAttributes.Builder()
                .setMediaSize(orElse(attributes.getMediaSize(), PrintAttributes.MediaSize.ISO_A4))
                .setResolution(orElse(attributes.getResolution(), new PrintAttributes.Resolution("pdf", "PDF", 300, 300)))
                .setMinMargins(orElse(attributes.getMinMargins(), PrintAttributes.Margins.NO_MARGINS))
                .setColorMode(attributes.getColorMode() != 0 ? attributes.getColorMode() : PrintAttributes.COLOR_MODE_COLOR);
        PrintAttributes used = printer.build();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // Both "Report.pdf" and "Report" give Report.pdf. If that file exists, the loop takes the
        // first free name among Report (1).pdf, Report (2).pdf and so on, so an earlier file is
        // never overwritten.
        String base = name.endsWith(".pdf") ? name.substring(0, name.length() - 4) : name;
        File out = new File(downloads, base + ".pdf");
        for (int i = 1; out.exists(); i++) {
            out = new File(downloads, base + " (" + i + ").pdf");
        }
        File file = out;
        Handler main = new Handler(Looper.getMainLooper());
        CancellationSignal signal = new CancellationSignal();
        // onStart and onLayout run on a later turn of the main looper. The old attributes passed
        // are null, as for a first layout.
        main.post(() -> {
            adapter.onStart();
            adapter.onLayout(null, used, signal, new PrintDocumentAdapter.LayoutResultCallback() {
                @Override
                public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                    // The write is posted rather than called, so it runs only after the adapter's
                    // onLayoutFinished call has returned.
                    main.post(() -> write(adapter, file, signal, name));
                }

                @Override
                public void onLayoutFailed(CharSequence error) {
                    // A failed or cancelled layout skips onWrite, but the adapter still gets
                    // onFinish through end.
                    end(adapter, name + ": layout failed: " + error);
                }

                @Override
                public void onLayoutCancelled() {
                    end(adapter, name + ": layout cancelled");
                }
            }, new Bundle());
        });
        PrintJobInfo info = new PrintJobInfo();
        info.setLabel(name);
        info.setAttributes(used);
        info.setState(PrintJobInfo.STATE_QUEUED);
        // PrintJob's constructor is not public, so it is called by reflection with the job info
        // and the real manager.
        return ReflectionHelpers.callConstructor(PrintJob.class, ReflectionHelpers.ClassParameter.from(PrintJobInfo.class, info),
                ReflectionHelpers.ClassParameter.from(PrintManager.class, realManager));
    }

    private static <T> T orElse(T value, T otherwise) {
        return value != null ? value : otherwise;
    }

    /**
     * The file is opened write-only, created and truncated, and the adapter is asked for all
     * pages. If the open fails, onWrite is never called, and the report holds the exception.
     */
    private static void write(PrintDocumentAdapter adapter, File file, CancellationSignal signal, String name) {
        ParcelFileDescriptor destination;
        try {
            destination = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY
                    | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (IOException e) {
            end(adapter, name + ": " + e);
            return;
        }
        adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, destination, signal, new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                // The descriptor is closed before saved reads the file back.
                close(destination);
                end(adapter, saved(file));
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                close(destination);
                // A failed or cancelled write deletes its partial file, so the Download folder
                // keeps only finished documents.
                file.delete();
                end(adapter, name + ": write failed: " + error);
            }

            @Override
            public void onWriteCancelled() {
                close(destination);
                file.delete();
                end(adapter, name + ": write cancelled");
            }
        });
    }

    /**
     * Errors on close are dropped, because saved reports a file that PDFBox cannot load.
     */
    private static void close(ParcelFileDescriptor destination) {
        try {
            destination.close();
        } catch (IOException ignored) {
            // the file is read back below
        }
    }

    private static String saved(File file) {
        // The path is relative to the storage root, for example "Download/Report.pdf, 3 pages".
        String path = Environment.getExternalStorageDirectory().toPath().relativize(file.toPath()).toString();
        try (PDDocument document = PDDocument.load(file)) {
            return path + ", " + document.getNumberOfPages() + " pages";
        } catch (IOException e) {
            return path + ", not a PDF (" + e.getMessage() + ")";
        }
    }

    private static void end(PrintDocumentAdapter adapter, String report) {
        // The post makes onFinish run after the callback that called end has returned. The report
        // is added only after onFinish.
        new Handler(Looper.getMainLooper()).post(() -> {
            adapter.onFinish();
            reports.add(report);
        });
    }
}
