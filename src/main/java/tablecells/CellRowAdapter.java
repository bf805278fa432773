package tablecells;

import k1.s0_2;

/**
 * The adapter of one row's cells; rowPosition is the row it shows.
 */
public abstract class CellRowAdapter extends s0_2 {
    public int rowPosition;
}
