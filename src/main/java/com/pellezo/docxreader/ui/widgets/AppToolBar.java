package com.pellezo.docxreader.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The screens' toolbar: a navigation button, the title, room for a custom view and three optional
 * action buttons, in that order from the start. The buttons stay hidden until toolbar.ToolbarHelper
 * gives them an icon.
 */
public final class AppToolBar extends LinearLayout {
    public final ImageView navButton;
    public final AppTextView titleView;
    public final FrameLayout customContainer;
    public final ImageView optionalNav;
    public final ImageView optionalNav2;
    public final ImageView optionalNav3;

    public AppToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = dp(48);
        navButton = addButton(size);
        titleView = new AppTextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setPadding(dp(8), 0, dp(8), 0);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        customContainer = new FrameLayout(context);
        addView(customContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        optionalNav = addButton(size);
        optionalNav2 = addButton(size);
        optionalNav3 = addButton(size);
        navButton.setId(com.techpulsestudio.documentReader.Pdfreader.R.id.toolbar_nav);
        optionalNav.setId(com.techpulsestudio.documentReader.Pdfreader.R.id.toolbar_action1);
        optionalNav2.setId(com.techpulsestudio.documentReader.Pdfreader.R.id.toolbar_action2);
        optionalNav3.setId(com.techpulsestudio.documentReader.Pdfreader.R.id.toolbar_action3);
    }

    private ImageView addButton(int size) {
        ImageView button = new ImageView(getContext());
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        button.setPadding(dp(12), dp(12), dp(12), dp(12));
        button.setVisibility(View.GONE);
        addView(button, new LayoutParams(size, size));
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public final void setToolbarTitle(String title) {
        titleView.setText(title);
    }

    /** Shows the view in the toolbar, after the title, in place of any earlier custom view. */
    public final void setCustomView(View view) {
        customContainer.removeAllViews();
        customContainer.addView(view);
    }

    public final ImageView getOptionalNav() {
        return optionalNav;
    }

    public final ImageView getOptionalNav2() {
        return optionalNav2;
    }

    public final ImageView getOptionalNav3() {
        return optionalNav3;
    }
}
