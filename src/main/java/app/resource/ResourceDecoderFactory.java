/*
 * Turns an already-decoded source into a resource without further work, with type picking the
 * kind: 0 a Bitmap, 1 a Drawable, and any other value a File. Width, height and options are
 * ignored, and handles accepts every source.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.drawable.RecyclableDrawableResource;

import load.DecodeOptions;
import load.ResourceDecoder;

import engine.Resource;

import java.io.File;

public final class ResourceDecoderFactory implements ResourceDecoder {
    public final int type;

    public ResourceDecoderFactory(int type) {
        this.type = type;
    }

    @Override
    public final Resource decode(Object source, int width, int height, DecodeOptions options) {
        switch (this.type) {
            case 0:
                // Type 0 makes WrappedResource measure the value as a bitmap.
                return new WrappedResource(0, (Bitmap) source);

            case 1:
                Drawable drawable = (Drawable) source;
                // A null drawable yields a null resource instead of throwing.
                return drawable != null ? new RecyclableDrawableResource(drawable, 0) : null;

            default:
                File file = (File) source;
                return new WrappedResource(file);
        }
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        switch (this.type) {
            case 0:
                // The cast makes a non-Bitmap source throw ClassCastException even though the
                // result is always true.
                Bitmap bitmap = (Bitmap) source;
                return true;

            case 1:
                return true;

            default:
                File file = (File) source;
                return true;
        }

    }
}
