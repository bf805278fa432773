/*
 * Stand-in for a Mobile Ads SDK internal under the obfuscated name ma_2, which this build uses as
 * the URL parser of its HTTP client: d(base, input) parses an absolute http/https URL (or one
 * relative to base) and answers 1 on success, 2 for an unsupported scheme, 3 for a bad host and 4
 * for anything else; a() gives the parsed URL.
 */
package com.google.android.gms.internal.ads;

import java.net.URI;
import java.net.URISyntaxException;

import net.Url;

public final class ma_2 {
    private URI parsed;

    public final int d(Url base, String input) {
        parsed = null;
        URI uri;
        try {
            uri = new URI(input.trim());
            if (!uri.isAbsolute() && base != null) {
                uri = new URI(base.url).resolve(uri);
            }
        } catch (URISyntaxException e) {
            return 4;
        }
        String scheme = uri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
            return 2;
        }
        if (uri.getHost() == null || uri.getHost().isEmpty()) {
            return 3;
        }
        parsed = uri.normalize();
        return 1;
    }

    public final Url a() {
        return parsed == null ? null : new Url(parsed.toString());
    }
}
