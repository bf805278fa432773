/*
 * Keeps a style and a native ad object. setStyles applies only the main background colour and then
 * asks for a redraw and a new layout. setNativeAd only stores the ad and binds no views.
 */
package com.pellezo.docxreader.widgets.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.gm;

/** Frame that shows a loaded native ad in the template's style. */
public class TemplateView extends FrameLayout {
    public TemplateStyle styles;
    public gm nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(TemplateStyle styles) {
        this.styles = styles;
        // A null style or null colour leaves the current background as it is.
        if (styles != null && styles.mainBackgroundColor != null) {
            setBackground(styles.mainBackgroundColor);
        }
        invalidate();
        requestLayout();
    }

    public void setNativeAd(gm nativeAd) {
        this.nativeAd = nativeAd;
    }
}
