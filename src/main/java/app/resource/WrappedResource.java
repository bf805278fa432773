/*
 * Wraps one decoded value as a resource and reports its size, value, class and cleanup according
 * to type. The File and byte[] constructors set type themselves and pass the value to e_2.o before
 * storing it, while the general constructor stores the caller's type as given.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import engine.Resource;

import java.io.File;

// type selects the wrapped value: 0 bitmap, 1 byte array, 2 animated drawable, 3 file
public final class WrappedResource implements Resource {
  public final int type;
  public final Object data;

  public WrappedResource(File file) {
    this.type = 3;
    com.bumptech.glide.e_2.o(file);
    this.data = file;
  }

  public WrappedResource(int type, Object data) {
    this.type = type;
    this.data = data;
  }

  public WrappedResource(byte[] bytes) {
    this.type = 1;
    com.bumptech.glide.e_2.o(bytes);
    this.data = bytes;
  }

  @Override
  public final int getSize() {
    int bitmapSdkVersion;
    int type = this.type;
    Object data = this.data;
    switch (type) {
      case 0:
        // Bitmap size comes from BitmapUtil instead of being computed here.
        return app.util.BitmapUtil.getBitmapByteSize((Bitmap) data);
      case 1:
        return ((byte[]) data).length;
      case 2:
        AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) data;
        // This holds the pixel count, not a width. For example, 100 by 50 gives 5000.
        int intrinsicWidth = animatedImageDrawable.getIntrinsicWidth() * animatedImageDrawable.getIntrinsicHeight();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        char[] charTable = app.util.BitmapUtil.CHAR_TABLE;
        if (config == null) {
          config = Bitmap.Config.ARGB_8888;
        }
        // The config is always ARGB_8888, so the default branch gives 4 bytes per pixel.
        switch (config) {
          case ALPHA_8:
            bitmapSdkVersion = 1;
            break;
          case RGB_565:
          case ARGB_4444:
            bitmapSdkVersion = 2;
            break;
          case RGBA_F16:
            bitmapSdkVersion = 8;
            break;
          default:
            bitmapSdkVersion = 4;
            break;
        }
        // Continuing the example, 4 × 5000 × 2 gives 40000.
        return bitmapSdkVersion * intrinsicWidth * 2;
      default:
        // File resources (type 3) report a size of 1.
        return 1;
    }
  }

  @Override
  public final Object get() {
    int type = this.type;
    Object data = this.data;
    switch (type) {
      case 0:
        return (Bitmap) data;
      case 1:
        return (byte[]) data;
      case 2:
        return (AnimatedImageDrawable) data;
      default:
        return data;
    }
  }

  @Override
  public final Class getResourceClass() {
    int type = this.type;
    Object data = this.data;
    switch (type) {
      case 0:
        return Bitmap.class;
      case 1:
        return byte[].class;
      case 2:
        return Drawable.class;
      default:
        // For files this is the runtime class of the stored object.
        return data.getClass();
    }
  }

  @Override
  public final void recycle() {
    // Only animated drawables are stopped and detached from their callbacks, and other types are
    // left untouched.
    if (this.type == 2) {
      AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.data;
      animatedImageDrawable.stop();
      animatedImageDrawable.clearAnimationCallbacks();
    }
  }
}
