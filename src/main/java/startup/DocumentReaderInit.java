package startup;

import com.pellezo.docxreader.app.DocumentReader;

import tasks.InitTask;

/**
 * Reading the static field runs DocumentReader's class initialization if it is still pending.
 */
public final class DocumentReaderInit implements InitTask {
    @Override
    public void execute() {
       // Reads the shared application instance; the value itself is not used.
       DocumentReader instance = DocumentReader.instance;
    }
}
