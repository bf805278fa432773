package player;

import android.util.SparseBooleanArray;

import mediautil.EventFlags;

/**
 * The player events raised together in one round.
 */
public final class PlayerEvents extends EventFlags {

    public PlayerEvents(SparseBooleanArray flags) {
        super(flags);
    }
}
