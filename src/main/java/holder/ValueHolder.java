package holder;

/** Holds one value that can be replaced; the kind tells what it stands for. */
public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
