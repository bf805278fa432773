package diff;

import androidx.recyclerview.widget.DiffUtil;

/** Works out the changes between two lists. */
public final class DiffCalculator {

    private DiffCalculator() {
    }

    public static DiffUtil.DiffResult calculate(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }
}
