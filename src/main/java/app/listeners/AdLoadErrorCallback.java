/*
 * Builds a message from the ad load error and passes it to e_2.T.
 */
package app.listeners;

import ca.b_2;
import ca.i_2;

import com.bumptech.glide.e_2;

public final class AdLoadErrorCallback extends b_2 {
    @Override
    public final void b(i_2 loadAdError) {
        e_2.T("loadAdError " + loadAdError);
    }
}
