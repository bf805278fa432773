/*
 * Stand-in for a piece of ExoPlayer's UI (not served): the spherical video view's surface state.
 */
package x9;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class h_2 {
    public SurfaceTexture x;
    public Surface y;
    public a8.i1_2 I;
}
