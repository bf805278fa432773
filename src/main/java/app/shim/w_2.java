package app.shim;

/** The ad request builder, under the name the home adapters use. */
public final class w_2 extends AdRequestBuilder {

    public w_2(int kind) {
        super(kind);
    }
}
