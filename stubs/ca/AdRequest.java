/*
 * Stand-in for the Mobile Ads SDK's AdRequest, under the name the PDF chooser imports.
 */
package ca;

import app.shim.AdRequestBuilder;

public class AdRequest extends e_2 {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
