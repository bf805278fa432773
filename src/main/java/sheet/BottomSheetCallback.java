package sheet;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A bottom sheet dialog: its sheet view, the sheet's behavior and its edge-to-edge callback. */
public class BottomSheetCallback extends AppCompatDialog {
    public final View sheetView;
    public final BottomSheetBehavior behavior;
    public SheetCallback insetsCallback;

    public BottomSheetCallback(Context context, View sheetView) {
        super(context);
        this.sheetView = sheetView;
        this.behavior = BottomSheetBehavior.from(sheetView);
    }
}
