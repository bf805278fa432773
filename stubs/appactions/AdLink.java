/*
 * Stand-in for the Mobile Ads SDK's ad-debug link holder: the context a help page is opened from.
 */
package appactions;

import android.content.Context;

public final class AdLink {
    public final Context context;

    public AdLink(Context context) {
        this.context = context;
    }
}
