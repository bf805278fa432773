/*
 * Paints text with a two-colour linear gradient. The constructor resolves the start and end colour
 * resources from styled attributes, falling back to the default colour resources. After that, each
 * layout pass that changes the bounds installs a fresh LinearGradient shader on the text paint.
 */
package com.pellezo.docxreader.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.techpulsestudio.documentReader.Pdfreader.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppGradientTextView extends AppTextView {
    public int startColor;
    public int endColor;
    public int gradientType;

    public AppGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // In the layout editor the attributes are skipped, which leaves both colours at 0,
        // transparent black.
        if (!isInEditMode()) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AppGradientTextView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            try {
                this.startColor = ContextCompat.getColor(getContext(), obtainStyledAttributes.getResourceId(2, R.color.defaultStartColor));
                this.endColor = ContextCompat.getColor(getContext(), obtainStyledAttributes.getResourceId(0, R.color.defaultEndColor));
                this.gradientType = obtainStyledAttributes.getInt(1, 0);
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
    }


    /**
     * With gradientType 0, the gradient runs horizontally across the width of the whole text
     * measured as one line. Any other value runs it vertically over the view height. CLAMP extends
     * the end colours past the span.
     */
    public final void updateGradientShader() {
        float measureText = getPaint().measureText(getText().toString());
        float endY;
        if (this.gradientType == 0) {
            endY = Float.intBitsToFloat(1);
        } else {
            endY = getHeight();
            measureText = Float.intBitsToFloat(1);
        }
        // An opaque text colour keeps the shaded glyphs fully opaque, because the paint's alpha
        // still applies under a shader.
        setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        getPaint().setShader(new LinearGradient(Float.intBitsToFloat(1), Float.intBitsToFloat(1), measureText, endY, this.startColor, this.endColor, Shader.TileMode.CLAMP));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only layout changes rebuild the shader, so new text that keeps the same bounds keeps the
        // old gradient width.
        if (changed) {
            updateGradientShader();
        }
    }
}
