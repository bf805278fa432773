/*
 * Shared helper that turns byte counts into short readable sizes, maps file extensions to drawable
 * icons, and loads the favourites list from shared preferences. The formatting and icon methods
 * are static. loadFavorites caches its result in the favorites field of the instance that
 * getInstance returns.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.techpulsestudio.documentReader.Pdfreader.R;

import app.data.FavoritesStore;

import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.Gson;

/**
 * Singleton with file size formatting, file icons and loading of favourite files.
 */
public final class FileHelper {

    public static ArrayList fileList = new ArrayList<>();

    public FavoritesStore favorites;

    /**
     * Created when the class loads; getInstance builds a new one only if this field has been set
     * to null.
     */
    public static FileHelper instance = new FileHelper();


    public int selectedIndex;

    public FileHelper() {
        selectedIndex = Defaults.DEFAULT_INDEX;
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public static FileHelper getInstance() {
        if (instance == null) {
            instance = new FileHelper();
        }
        return instance;
    }

    public static String formatSize(long sizeBytes) {
        // Units step by powers of 1024: 500 gives "500 byte", 1536 gives "1.5 KB" and 1048576
        // gives "1 MB". Negative values also land in this first branch.
        if (Long.compare(sizeBytes, 1024) < 0) {
            return formatDecimal(sizeBytes) + " byte";
        } else if (sizeBytes >= 1024 && sizeBytes < 1048576) {
            return formatDecimal(sizeBytes / 1024.0) + " KB";
        } else if (sizeBytes >= 1048576 && sizeBytes < (1024 * 1048576)) {
            return formatDecimal(sizeBytes / 1048576.0) + " MB";
        } else if (sizeBytes >= (1024 * 1048576) && sizeBytes < ((long) 1024 * 1048576 * 1024)) {
            return formatDecimal((double) sizeBytes / (1024 * 1048576)) + " GB";
        } else if (sizeBytes >= ((long) 1024 * 1048576 * 1024) && sizeBytes < ((long) 1024 * 1048576 * 1024 * 1024)) {
            return formatDecimal((double) sizeBytes / ((long) 1024 * 1048576 * 1024)) + " TB";
        } else if (sizeBytes >= ((long) 1024 * 1048576 * 1024 * 1024) && sizeBytes < (long) 1024 * 1048576 * 1024 * 1024 * 1024) {
            return formatDecimal((double) sizeBytes / ((long) 1024 * 1048576 * 1024 * 1024)) + " PB";
        } else if (sizeBytes >= (long) 1024 * 1048576 * 1024 * 1024 * 1024) {
            return formatDecimal((double) sizeBytes / ((long) 1024 * 1048576 * 1024 * 1024 * 1024)) + " EB";
        } else {
            return "???";
        }
    }

    public static String formatDecimal(double sizeBytes) {
        // Shows at most two decimals and drops trailing zeros, so 2.0 gives "2" and 1.256 gives
        // "1.26". The separators follow the default locale.
        DecimalFormat df = new DecimalFormat("#.##");
        String formatted = df.format(sizeBytes);
        return formatted;
    }

    public static int getFileIcon(String ext) {
        int fileIcon = R.drawable.b_folder;
        // Matching ignores case, so "PDF" and "pdf" get the same icon. An unknown extension falls
        // back to the folder icon, and a null one throws.
        if (ext.equalsIgnoreCase("pdf")) {
            fileIcon = R.drawable.pdf;
        } else if (ext.equalsIgnoreCase("doc") || ext.equalsIgnoreCase("docx")) {
            fileIcon = R.drawable.docx;
        } else if (ext.equalsIgnoreCase("xls") || ext.equalsIgnoreCase("xlsx")) {
            fileIcon = R.drawable.ic_xls;
        } else if (ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx")) {
            fileIcon = R.drawable.pptx;
        } else if (ext.equalsIgnoreCase("csv")) {
            fileIcon = R.drawable.csv;
        } else if (ext.equalsIgnoreCase("txt")) {
            fileIcon = R.drawable.txt;
        } else if (ext.equalsIgnoreCase("rtf")) {
            fileIcon = R.drawable.rtf;
        } else {
            fileIcon = R.drawable.b_folder;
        }
        return fileIcon;
    }

    public final FavoritesStore loadFavorites(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("officeMaster", 0);
        preferences.edit();
        // Favourites are stored as one JSON string; a missing key gives the empty default.
        String favoritesData = preferences.getString("favoriteFilesData", "");
        Gson objectMapper = new Gson();

        if (favoritesData != null) {
            FavoritesStore store;
            // An empty string means nothing has been saved yet, so a new store with an empty path
            // list is used instead of parsing.
            if (favoritesData.isEmpty()) {
                store = new FavoritesStore();
                store.paths = new ArrayList<>();
            } else {
                // Gson maps the JSON onto FavoritesStore; malformed data throws instead of
                // returning an empty store.
                store = objectMapper.fromJson(favoritesData, FavoritesStore.class);
            }
            // The store is kept on the instance, so later reads of favorites see it.
            favorites = store;
        }
        return favorites;
    }
}
