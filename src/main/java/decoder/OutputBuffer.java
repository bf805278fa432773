package decoder;

/**
 * A buffer a decoder writes its output into, with its flags.
 */
public abstract class OutputBuffer {

    public int flags;
}
