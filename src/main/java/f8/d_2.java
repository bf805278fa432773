package f8;

/** A result slot that is completed once with {@link #c}. */
public final class d_2 {
    public Object value;
    public boolean completed;

    public void c(Object result) {
        this.value = result;
        this.completed = true;
    }
}
