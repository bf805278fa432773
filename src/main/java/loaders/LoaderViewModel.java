package loaders;

import androidx.lifecycle.s0_2;

/**
 * The view model that keeps a loader manager's loaders.
 */
public final class LoaderViewModel extends s0_2 {
}
