package loaders;

import androidx.lifecycle.ViewModel;

/**
 * The view model that keeps a loader manager's loaders.
 */
public final class LoaderViewModel extends ViewModel {
}
