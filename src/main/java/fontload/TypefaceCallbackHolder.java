package fontload;

/** Holds the receiver of a font that is still loading; null once nobody waits for it. */
public final class TypefaceCallbackHolder {
    public volatile Object receiver;

    public TypefaceCallbackHolder(Object receiver) {
        this.receiver = receiver;
    }
}
