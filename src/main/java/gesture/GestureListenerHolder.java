package gesture;

import android.view.GestureDetector;

/** Gesture listener handed to a GestureDetector; ignores gestures it does not override. */
public class GestureListenerHolder extends GestureDetector.SimpleOnGestureListener {
}
