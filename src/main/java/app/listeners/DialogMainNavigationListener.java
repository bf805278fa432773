/*
 * Click listener for a dialog on the subscription screen. Both types dismiss the dialog, start
 * MainActivity from the application context, and then call finishAffinity, which closes this
 * activity and the ones below it in the task that share its affinity, leaving the main screen in
 * front.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import com.pellezo.docxreader.ui.activities.RemoveAdBySubscriptionActivity;
import com.pellezo.docxreader.ui.activities.app.MainActivity;

public final class DialogMainNavigationListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ AlertDialog dialog;
    public final /* synthetic */ RemoveAdBySubscriptionActivity activity;

    public /* synthetic */ DialogMainNavigationListener(AlertDialog appDialog, RemoveAdBySubscriptionActivity removeAdBySubscriptionActivity, int i) {
        this.type = i;
        this.dialog = appDialog;
        this.activity = removeAdBySubscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        RemoveAdBySubscriptionActivity removeAdBySubscriptionActivity = this.activity;
        AppCompatDialog dismissible = this.dialog;
        switch (i) {
            case 0:
                int i2 = RemoveAdBySubscriptionActivity.DEFAULT_RESPONSE_CODE;
                Intrinsics.checkNotNullParameter(dismissible, "$create");
                Intrinsics.checkNotNullParameter(removeAdBySubscriptionActivity, "this$0");
                // The dialog is dismissed before the activity goes away, so it is not left
                // attached to a finishing window.
                dismissible.dismiss();
                Intent intent = new Intent(removeAdBySubscriptionActivity.getApplicationContext(), MainActivity.class);
                intent.addFlags(67108864);
                // startActivity comes before finishAffinity: the main screen is launched while
                // this activity still exists, and only then are the old screens closed.
                removeAdBySubscriptionActivity.startActivity(intent);
                removeAdBySubscriptionActivity.finishAffinity();
                return;
            // The default case repeats case 0 step for step, so every type other than 0 behaves
            // the same.
            default:
                int i3 = RemoveAdBySubscriptionActivity.DEFAULT_RESPONSE_CODE;
                Intrinsics.checkNotNullParameter(dismissible, "$create");
                Intrinsics.checkNotNullParameter(removeAdBySubscriptionActivity, "this$0");
                dismissible.dismiss();
                Intent intent2 = new Intent(removeAdBySubscriptionActivity.getApplicationContext(), MainActivity.class);
                intent2.addFlags(67108864);
                removeAdBySubscriptionActivity.startActivity(intent2);
                removeAdBySubscriptionActivity.finishAffinity();
                return;
        }
    }
}
