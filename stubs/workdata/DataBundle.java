// Stand-in for WorkManager's Data (not served): the key/value input of a background job, which
// may not take more than 10240 bytes once serialised.
package workdata;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class DataBundle {
    public static final String TAG = "Data";
    public static final int MAX_DATA_BYTES = 10 * 1024;
    public final Map<String, Object> values;

    public DataBundle(Map values) {
        this.values = new HashMap<>(values);
    }

    /** Fails when the data is too large to be stored with its job. */
    public static void check(DataBundle data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(data.values.size());
            for (Map.Entry<String, Object> entry : data.values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error in Data#toByteArray: ", e);
        }
        if (bytes.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
    }
}
