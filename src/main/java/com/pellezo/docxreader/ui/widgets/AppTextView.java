package com.pellezo.docxreader.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view. A text appearance resets the typeface; {@link #applyFontStyle} sets the
 * style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC) again afterwards.
 */
public class AppTextView extends AppCompatTextView {

    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the typeface style of the text. */
    public final void applyFontStyle(int style, Context context) {
        setTypeface(Typeface.create(getTypeface(), style));
    }
}
