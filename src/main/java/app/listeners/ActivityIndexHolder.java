package app.listeners;

import androidx.appcompat.widget.h3_2;

import com.pellezo.docxreader.base.BaseActivity;

/**
 * Holds an activity together with an int type. Both are stored once and never changed.
 */
public final class ActivityIndexHolder implements h3_2 {
    public final /* synthetic */ int type;
    public final /* synthetic */ BaseActivity activity;

    public /* synthetic */ ActivityIndexHolder(BaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
}
