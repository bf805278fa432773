package player;

/**
 * Receives each round of player events.
 */
public interface PlayerListener {

    void onEvents(PlayerEvents events);
}
