/*
 * Stand-in for the Mobile Ads SDK's AdRequest, under the name the document reader imports.
 */
package adrequest;

import app.shim.AdRequestBuilder;

public class AdRequest extends ca.e_2 {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
