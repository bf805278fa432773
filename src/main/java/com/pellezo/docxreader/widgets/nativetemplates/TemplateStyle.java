package com.pellezo.docxreader.widgets.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** Colours of a native ad template; an unset one keeps the template's own. */
public class TemplateStyle {
    public ColorDrawable mainBackgroundColor;
}
