/*
 * Holds the fixed settings of a DRM session provider for one scheme UUID: how to open the platform
 * DRM, key request parameters, multi-session use, clear track types that still use sessions, an
 * error policy and a keep-alive time in milliseconds. Only sessions, mode and offlineKeySetId
 * change after construction.
 */
package drm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import persistence.DiskLruCacheEditor;

import upstream.ErrorPolicy;

/**
 * Provides DRM sessions for one scheme. mode and offlineKeySetId may only change while sessions is
 * empty.
 */
public final class SessionManager implements SessionProvider {
    public final UUID uuid;
    public final MediaDrmFactory mediaDrmFactory;
    public final DiskLruCacheEditor callback;
    public final Map<String, String> keyRequestParameters;
    public final boolean multiSession;
    /**
     * The caller's array is stored as given, so later changes to it show through here.
     */
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final ErrorPolicy loadErrorHandlingPolicy;
    public final long sessionKeepaliveMs;
    // The open sessions.
    public final List<Object> sessions = new ArrayList<>();
    /**
     * These are plain public fields with no check, so the empty-sessions rule in the class comment
     * is up to whoever writes them.
     */
    public int mode;
    public byte[] offlineKeySetId;

    public SessionManager(UUID uuid, MediaDrmFactory mediaDrmFactory, DiskLruCacheEditor callback,
                          Map<String, String> keyRequestParameters, boolean multiSession,
                          int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys,
                          ErrorPolicy loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.mediaDrmFactory = mediaDrmFactory;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
