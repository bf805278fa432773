package request;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.executor.TaskRunner;
import drive.DriveFile;
import drive.DriveService;

/**
 * One Drive call, run on the manager's executor. Kind 1 lists the folder with the given id (empty
 * for the top level); kind 2 downloads the given file into the public Downloads folder and gives
 * the saved file.
 */
public final class DriveRequest implements Callable<Object> {
    public final int kind;
    public final TaskRunner manager;
    public final Object target;

    public DriveRequest(int kind, TaskRunner manager, Object target) {
        this.kind = kind;
        this.manager = manager;
        this.target = target;
    }

    @Override
    public Object call() throws Exception {
        DriveService service = (DriveService) manager.client;
        if (kind == 1) {
            return new ArrayList<>(service.listFiles((String) target));
        }
        DriveFile file = (DriveFile) target;
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IllegalStateException("Unable to create directory: " + folder);
        }
        File saved = new File(folder, new File(file.name).getName());
        try (OutputStream out = new FileOutputStream(saved)) {
            service.download(file.id, out);
        }
        return saved;
    }
}
