/*
 * Stand-in for the image loader's downloader (kind 13, under an obfuscated glide name here) that
 * the Dropbox screen builds. It has no network: each download fails as on an offline device.
 */
package com.bumptech.glide.manager;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;

public final class t_2 {
    public final Context context;
    public final int kind;

    public t_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public InputStream load(Uri uri) throws IOException {
        throw new UnknownHostException("Unable to resolve host \"" + uri.getHost() + "\": No address associated with hostname");
    }
}
