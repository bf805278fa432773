package player;

import drm.DrmEventDispatcher;
import source.EventDispatcher;

/**
 * The playlist of media sources; its dispatchers reach the player's listeners.
 */
public final class MediaSourceList {

    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final DrmEventDispatcher drmEventDispatcher = new DrmEventDispatcher();
}
