package app.player;

/** A player part that holds resources until the player lets it go. */
public interface PlayerComponent {
    void onRelease();
}
