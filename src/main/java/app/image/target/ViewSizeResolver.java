/*
 * Works out the width and height an image should be loaded at for a view, from its layout
 * parameters, measured size and padding. It also holds the callbacks and the pre-draw listener
 * that wait while that size is not yet known.
 */
package app.image.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

import observer.PreDrawSizeListener;

public final class ViewSizeResolver {
    public final ArrayList callbacks = new ArrayList();
    /**
     * Shared by all instances and filled on first use with the larger side of the default display.
     */
    public static Integer maxDisplayDimension;
    public final View view;
    public PreDrawSizeListener preDrawListener;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * Tries, in order: the layout-param size minus padding, then the measured size minus padding,
     * then the screen size for WRAP_CONTENT (-2) once layout is done; otherwise it returns 0,
     * meaning unknown. Example: a param of 300 with padding 20 gives 280. MATCH_PARENT (-1) minus
     * 20 is negative, so a measured size of 500 gives 480.
     */
    public final int getDimension(int viewSize, int paramSize, int paddingSize) {
        int targetDimen = paramSize - paddingSize;
        if (targetDimen > 0) {
            return targetDimen;
        }
        View view = this.view;
        targetDimen = viewSize - paddingSize;
        if (targetDimen > 0) {
            return targetDimen;
        }
        if (view.isLayoutRequested() || paramSize != -2) {
            return 0;
        }
        if (Log.isLoggable("ViewTarget", 4)) {
            Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
        }
        Context context = view.getContext();
        if (maxDisplayDimension == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            com.bumptech.glide.e_2.o(windowManager);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            maxDisplayDimension = Math.max(point.x, point.y);
        }
        // The screen value is returned without subtracting padding.
        return maxDisplayDimension;
    }

    public final int getHeight() {
        View view = this.view;
        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as 0, so the measured height decides.
        return getDimension(view.getHeight(), layoutParams != null ? layoutParams.height : 0, paddingBottom);
    }

    public final int getWidth() {
        View view = this.view;
        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        return getDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
    }
}
