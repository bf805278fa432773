package player;

import java.util.ArrayList;
import java.util.List;

import source.MediaPeriodId;

/**
 * A child source of a playlist: its uid, the periods created from it and where its windows start
 * in the playlist.
 */
public final class MediaSourceHolder {

    public final Object uid = new Object();
    public final List<MediaPeriodId> activeMediaPeriodIds = new ArrayList<>();
    public int firstWindowIndexInChild;
}
