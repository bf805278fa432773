/*
 * Stand-in for the Mobile Ads SDK's AdRequest, under the name the image folder screen imports.
 */
package ads;

import app.shim.AdRequestBuilder;

public class AdLoadRequest extends ca.e_2 {
    public AdLoadRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
