/*
 * Stand-in for the device's media index (the MediaStore provider, authority "media"), which the JVM
 * host does not have. The start command registers it; nothing in the app does. On each query it
 * indexes the files under the external storage directory (the folder given to the start command)
 * into an in-memory SQLite table and runs the app's own projection, selection, arguments and sort
 * order on it. Image queries see the rows whose media_type is an image. An insert creates the file
 * under the storage folder at the row's relative path and name, and opening its uri opens that
 * file. A file keeps its _id across queries.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MediaStoreStandIn extends ContentProvider {
    private SQLiteDatabase db;
    /** The paths of the files seen so far; a file's _id is its place here plus one. */
    private final List<String> paths = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                    + " _size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT, media_type INTEGER,"
                    + " bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT)");
        }
        db.delete("files", null, null);
        File root = Environment.getExternalStorageDirectory();
        index(root, root);
        boolean images = uri.getPathSegments().contains("images");
        String where = images ? "media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE : null;
        if (selection != null && !selection.isEmpty()) {
            where = where == null ? selection : where + " AND (" + selection + ")";
        }
        return db.query("files", projection, where, selectionArgs, null, null, sortOrder);
    }

    private void index(File root, File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                index(root, file);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mime = URLConnection.guessContentTypeFromName(name);
            File parent = file.getParentFile();
            String relative = root.toURI().relativize(parent.toURI()).getPath();
            ContentValues row = new ContentValues();
            row.put("_id", id(file));
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", name);
            row.put("title", dot > 0 ? name.substring(0, dot) : name);
            row.put("_size", file.length());
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            row.put("mime_type", mime);
            row.put("media_type", mediaType(mime));
            row.put("bucket_id", parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
            row.put("bucket_display_name", parent.getName());
            row.put("relative_path", relative);
            db.insert("files", null, row);
        }
    }

    private long id(File file) {
        if (!paths.contains(file.getAbsolutePath())) {
            paths.add(file.getAbsolutePath());
        }
        return paths.indexOf(file.getAbsolutePath()) + 1;
    }

    private static int mediaType(String mime) {
        if (mime == null) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        } else if (mime.startsWith("image/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        } else if (mime.startsWith("audio/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        } else if (mime.startsWith("video/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }
        return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String relative = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        File dir = new File(Environment.getExternalStorageDirectory(), relative == null ? "" : relative);
        File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            if (!(dir.isDirectory() || dir.mkdirs()) || !(file.exists() || file.createNewFile())) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return ContentUris.withAppendedId(uri, id(file));
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int index = (int) ContentUris.parseId(uri) - 1;
        if (index < 0 || index >= paths.size()) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(paths.get(index)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
