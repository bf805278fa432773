package androidx.fragment.app;

import androidx.lifecycle.s0_2;

/**
 * The view model of a fragment manager, which keeps its retained fragments.
 */
public final class p0_2 extends s0_2 {
    /** Whether the manager's state is saved without asking (true for a root manager). */
    public final boolean stateAutomaticallySaved;

    public p0_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
