package util;

/** Told of changes: j with a change mask, o with a count. */
public interface Observer {
    void j(int mask);

    void o(int count);
}
