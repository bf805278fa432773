package ig;

/**
 * A function of no arguments (Kotlin's Function0): {@link #c} gives its value.
 */
public interface a_2 {
    Object c();
}
