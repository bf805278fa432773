/*
 * Stand-in for the Mobile Ads SDK's AdRequest, under the name the list and settings ads import.
 */
package ads;

import app.shim.AdRequestBuilder;

public class AdRequest extends ca.e_2 {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
