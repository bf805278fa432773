package bytecopy;

import android.graphics.Typeface;

/** Receives a typeface once it has been loaded. */
public interface ByteCopy {
    void applyTypeface(Typeface typeface);
}
