package app.ui.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import java.util.List;

import k1.r1_2;

/**
 * Click on a share target of the share dialog (kind 2): sends the text to the chosen app, then
 * closes the dialog. The clicked row carries its view holder as tag.
 */
public final class ShareTargetCallback implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final List<ResolveInfo> targets;
    public final Activity activity;
    public final String text;

    public ShareTargetCallback(int kind, Dialog dialog, List<ResolveInfo> targets, Activity activity, String text) {
        this.kind = kind;
        this.dialog = dialog;
        this.targets = targets;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        int position = ((r1_2) view.getTag()).e();
        if (position < 0 || position >= targets.size()) {
            return;
        }
        ResolveInfo target = targets.get(position);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
