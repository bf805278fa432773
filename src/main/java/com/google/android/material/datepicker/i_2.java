package com.google.android.material.datepicker;

import keys.WotsPublicKey;
import xmss.WotsPlusParameters;

/**
 * WOTS+ public key, as the XMSS code names it.
 */
public final class i_2 extends WotsPublicKey {

    public i_2(WotsPlusParameters params, byte[][] publicKey) {
        super(params, publicKey);
    }
}
