package collect;

/**
 * A function from one value to another.
 */
public interface Transform {
    Object apply(Object input);
}
