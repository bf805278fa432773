/*
 * Runs posted work chosen by kind, casting target to the type that kind expects. Kinds 14 to 16
 * give a SubscriptionBillingCallback timeout or empty answers. Kinds 19 and 20 carry on opening a
 * document. Any other kind hides a ScrollHandleView.
 */
package androidx.activity;

import android.view.View;

import app.listeners.SubscriptionBillingCallback;
import app.solsavik.ScrollHandleView;

import billing.BillingResults;

import com.pellezo.docxreader.app.ReadIntermediateDocumentActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;

/**
 * Posted work, picked by kind: 14 to 16 tell a billing listener that its call timed out
 * (acknowledge, purchases query, product details), 19 starts the intent that
 * ReadIntermediateDocumentActivity routed to, 20 opens DocumentReadActivity's document, 21 hides a
 * PDF scroll handle.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The cast follows kind, so posting a kind with the wrong target type throws
        // ClassCastException when it runs.
        switch (this.kind) {
            case 14:
                ((SubscriptionBillingCallback) this.target).handleAcknowledgeResponse(BillingResults.SERVICE_TIMEOUT);
                return;
            case 15:
                ((SubscriptionBillingCallback) this.target).showResults(new java.util.ArrayList());
                return;
            case 16:
                ((SubscriptionBillingCallback) this.target).showBillingResult(BillingResults.SERVICE_TIMEOUT, null);
                return;
            case 19: {
                ReadIntermediateDocumentActivity activity = (ReadIntermediateDocumentActivity) this.target;
                // The stored intent is started first; finish then removes this activity so it does
                // not stay under the new screen.
                activity.startActivity(activity.intent);
                activity.finish();
                return;
            }
            case 20: {
                DocumentReadActivity activity = (DocumentReadActivity) this.target;
                activity.documentManager.openFile(activity.documentPath);
                return;
            }
            // Kind 21 and every other kind not listed fall through to here, so their target must
            // be a ScrollHandleView.
            default: {
                ((ScrollHandleView) this.target).setVisibility(View.INVISIBLE);
                return;
            }
        }
    }
}
