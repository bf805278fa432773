package pool;

/** A pooled pair; recycling clears both slots. */
public class Recyclable {
    public Object first;
    public Object second;
}
