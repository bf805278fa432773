package m2;

/** Told the outcome of an animation load. */
public interface z_2 {
    void a(Object result);
}
