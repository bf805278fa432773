package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

/**
 * The view model of a fragment manager, which keeps its retained fragments.
 */
public final class p0_2 extends ViewModel {
    /** Whether the manager's state is saved without asking (true for a root manager). */
    public final boolean stateAutomaticallySaved;

    public p0_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
