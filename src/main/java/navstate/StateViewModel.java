package navstate;

import androidx.lifecycle.s0_2;

/**
 * The view model that keeps a navigation controller's back stack state.
 */
public final class StateViewModel extends s0_2 {
}
