package androidx.fragment.app;

/**
 * A menu provider registered on a toolbar; a is asked to prepare the menu before it shows.
 */
public final class f0_2 {
    public final Preparer a;

    public f0_2(Preparer a) {
        this.a = a;
    }

    public interface Preparer {
        void s();
    }
}
