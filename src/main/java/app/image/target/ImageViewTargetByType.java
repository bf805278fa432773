/*
 * Picks which ImageView setter setResource uses: type 0 takes a Bitmap, and any other value takes
 * a Drawable.
 */
package app.image.target;

import android.widget.ImageView;

public final class ImageViewTargetByType extends ImageViewTarget {
    public final int targetType;

    public ImageViewTargetByType(ImageView imageView, int type) {
        super(imageView);
        this.targetType = type;
    }
}
