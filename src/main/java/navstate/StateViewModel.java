package navstate;

import androidx.lifecycle.ViewModel;

/**
 * The view model that keeps a navigation controller's back stack state.
 */
public final class StateViewModel extends ViewModel {
}
