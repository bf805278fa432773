// A merged helper: the array hash helpers of the Rainbow keys, and the provider that the signals
// step of an ad request shares (its types are Mobile Ads SDK stand-ins in stubs/).
package kb;

import com.google.android.gms.internal.ads.ProviderNode;
import com.google.android.gms.internal.ads.ed1;

import java.util.Arrays;

public final class f_2 {
    public static final ed1 j = new ProviderNode() {
    };

    private f_2() {
    }

    /** A hash of the values; 0 for null. */
    public static int A(short[] values) {
        return Arrays.hashCode(values);
    }

    /** A hash of the rows' values; 0 for null. */
    public static int B(short[][] rows) {
        return Arrays.deepHashCode(rows);
    }

    /** A hash of the values; 0 for null. */
    public static int z(int[] values) {
        return Arrays.hashCode(values);
    }
}
