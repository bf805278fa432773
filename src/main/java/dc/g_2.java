package dc;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The material bottom-sheet dialog. */
public class g_2 extends BottomSheetDialog {

    public g_2(Context context) {
        super(context);
    }
}
