package androidx.fragment.app;

/**
 * Public access to the fragment internals that a fragment store works on: the fragment of a
 * FragmentStateManager, a fragment's who-id, added and retain flags, its child manager's lookup,
 * a view model's retained set, and the FragmentManager log switch.
 */
public final class FragmentStoreAccess {

    private FragmentStoreAccess() {
    }

    /** The fragment of a FragmentStateManager. */
    public static Fragment fragmentOf(Object manager) {
        return ((FragmentStateManager) manager).getFragment();
    }

    public static String whoOf(Fragment fragment) {
        return fragment.mWho;
    }

    public static void setAdded(Fragment fragment, boolean added) {
        fragment.mAdded = added;
    }

    public static boolean isRetained(Fragment fragment) {
        return fragment.mRetainInstance;
    }

    /** Drops the fragment from a FragmentManagerViewModel's retained fragments. */
    public static void removeRetainedFragment(Object viewModel, Fragment fragment) {
        ((FragmentManagerViewModel) viewModel).removeRetainedFragment(fragment);
    }

    /** Searches the fragment's child fragment manager, recursively. */
    public static Fragment findChildFragmentByWho(Fragment fragment, String who) {
        return fragment.mChildFragmentManager.findFragmentByWho(who);
    }

    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
