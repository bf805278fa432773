/*
 * Mutable holder of three int fields starting at zero, built with base arguments 0 and 2; finish
 * returns this same instance.
 */
package app.box;

import core.BaseBox;

public final class MutableHeader extends BaseBox {

    public int first = 0;

    public int second = 0;

    public int third = 0;

    public MutableHeader() {
        super(
                0,
                2
        );
    }

    @Override
    public final BaseBox finish() {
        return this;
    }

}
