package app.csv;

import android.content.Context;
import android.util.Log;

import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads comma-separated text with opencsv.
 */
public final class CsvReader {
    public final Context context;
    public final int mode;

    public CsvReader(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * Every record of the stream as its fields, in order; the stream is closed. A malformed record
     * ends the reading and the records before it are returned.
     */
    public ArrayList readAll(InputStream in) {
        ArrayList<String[]> rows = new ArrayList<>();
        try (CSVReader reader = new CSVReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String[] row; (row = reader.readNext()) != null; ) {
                rows.add(row);
            }
        } catch (IOException | CsvValidationException e) {
            Log.e("CsvReader", "reading stopped at record " + rows.size(), e);
        }
        return rows;
    }
}
