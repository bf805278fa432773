package k1;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * RecyclerView's default item animator (add, remove, move and change animations).
 */
public class l_2 extends DefaultItemAnimator {
}
