/*
 * Bundles many unrelated helper roles into one class, where the kind number set by each
 * constructor decides what the four object slots hold and which methods make sense. The roles
 * include a fragment store keyed by a "who" string, an action-mode callback adapter with cached
 * wrappers, media event forwarding from child sources to a parent timeline, WOTS+ style hash
 * chains over digest-sized seeds, squaring and square-root matrices for polynomial fields, Room
 * database operations, and a depth-first dependency sort. Every method casts the slots to the
 * types its role expects, so callers must only call methods that match the constructor they used.
 * Several methods switch on kind 15, 21 or 24 explicitly and send every other kind to the default
 * branch, so kinds 16, 25 and 28 reach their code through those defaults.
 */
package app.main;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.emoji2.text.q_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStoreAccess;

import arrays.ByteArrays;

import asn1.ObjectIdentifier;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import com.google.android.gms.internal.ads.bl0;
import com.google.android.gms.internal.ads.fd1;
import com.google.android.gms.internal.ads.vj_2;
import com.google.android.gms.internal.ads.yo0;

import conversion.ByteConversion;

import core.SimplePool;
import androidx.constraintlayout.solver.SolverVariable;

import customtabs.CustomTabsService;

import digests.Digest;

import drm.DrmEventDispatcher;
import drm.DrmSessionEventListener;

import flatbuffer.MetadataList;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import keys.WotsPublicKey;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuItemWrapper;
import menu.MenuWrapper;

import model.DeleteStatement;
import model.EntityAdapter;
import model.WorkProgress;

import player.MediaSourceHolder;
import player.MediaSourceList;

import reflection.TypeInfo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.room.SharedSQLiteStatement;

import serialization.Descriptor;

import source.CompositeMediaSource;
import source.EventDispatcher;
import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaPeriodId;
import source.MediaSourceEventListener;
import source.TrackGroupArray;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.core.internal.view.SupportMenuItem;

import taskexecutor.TaskExecutor;

import util.Util;

import view.ActionModeCallback;
import view.ActionModeCompat;
import view.SupportActionModeWrapper;

import wrappers.DescriptorWrapper;

import xmss.OtsHashAddress;
import xmss.OtsHashAddressBuilder;
import xmss.WotsPlusParameters;

import xmssutil.XmssUtil;

/**
 * Shared holder whose four slots mean different things depending on {@link #kind}.
 */
public final class DispatchHolder implements ActionModeCallback, SupportSQLiteOpenHelper.Factory, MediaSourceEventListener, DrmSessionEventListener {
    /**
     * Lazily created singleton, set only by getInstance, which always builds it with the kind 0
     * constructor holding the four constraint trackers.
     */
    public static DispatchHolder instance;
    /**
     * Role selector fixed at construction. Switches in this class test 15, 21 and 24 directly, and
     * all other values fall to the default branch.
     */
    public final int kind;
    /**
     * First slot, the only final one: a callback, database, field, parameters, media child, or
     * list, depending on kind.
     */
    public final Object primary;
    /**
     * Mutable because some roles replace it after construction, such as the event dispatcher
     * rebuilt in maybeUpdateEventDispatchers or the first name in isDuplicate.
     */
    public Object secondary;
    /**
     * Mutable for the same reason: it holds the DRM dispatcher, the secret seed, the squaring
     * matrix or the second remembered name, depending on kind.
     */
    public Object tertiary;
    /**
     * Mutable: it holds the public seed, the square-root matrix, the duplicate-name set or a
     * parent source, depending on kind.
     */
    public Object quaternary;

    /**
     * Builds the slot contents for the kinds that need no external arguments. Kind 4 gets a pool,
     * an adjacency map, a list and a set, kind 6 the fragment-store collections, kind 8 array maps
     * and sparse arrays, kind 18 a list plus a listener built from this holder, and any other kind
     * three pools of 256 plus a 32-entry solver-variable array.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        if (kind != 4) {
            if (kind != 6) {
                if (kind != 8) {
                    if (kind != 18) {
                        primary = new SimplePool(256, 0);
                        secondary = new SimplePool(256, 0);
                        tertiary = new SimplePool(256, 0);
                        quaternary = new SolverVariable[32];
                        return;
                    }
                    primary = new ArrayList<>();
                    secondary = null;
                    tertiary = null;
                    quaternary = new androidx.appcompat.widget.d_2(7, this);
                    return;
                }
                primary = new ArrayMap();
                secondary = new SparseArray<>();
                tertiary = new LongSparseArray();
                quaternary = new ArrayMap();
                return;
            }
            // Kind 6 is the fragment store: added fragments in order, active state managers by
            // who, and saved states by who. Quaternary stays null on this path.
            primary = new ArrayList<>();
            secondary = new HashMap<>();
            tertiary = new HashMap<>();
            return;
        }
        primary = new SimplePool(10, 1);
        secondary = new SimpleArrayMap();
        tertiary = new ArrayList<>();
        quaternary = new HashSet<>();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The context and
     * executor are used only on the first call and ignored afterwards.
     */
    public static synchronized DispatchHolder getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new DispatchHolder(context, taskExecutor);
        }
        return instance;
    }

    /**
     * Skips null values, which makeInactive leaves behind as placeholders for fragments that are
     * no longer active.
     */
    public final ArrayList getActiveFragmentStateManagers() {
        ArrayList list = new ArrayList<>();
        for (Object manager : ((HashMap) secondary).values()) {
            if (manager != null) {
                list.add(manager);
            }
        }
        return list;
    }

    @Override
    public final void onDrmKeysRestored(int windowIndex, MediaPeriodId mediaPeriodId) {
        // Both branches are identical for DRM callbacks. The event is forwarded only when the
        // period maps into this child, and then through the possibly rebuilt dispatcher in
        // tertiary.
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmKeysRestored();
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmKeysRestored();
                }
                return;
        }
    }

    /**
     * Unlike getActiveFragmentStateManagers, this keeps a null entry for each inactive slot, so
     * the result has one entry per key in the active map.
     */
    public final ArrayList getActiveFragments() {
        ArrayList list = new ArrayList<>();
        for (Object manager : ((HashMap) secondary).values()) {
            list.add(manager != null ? FragmentStoreAccess.fragmentOf(manager) : null);
        }
        return list;
    }

    /**
     * The emptiness test runs without the lock and returns the shared immutable empty list.
     * Otherwise it copies the list under the same lock addFragment uses, so callers can iterate
     * while fragments are added.
     */
    public final List getFragments() {
        if (((ArrayList) primary).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized ((ArrayList) primary) {
            return new ArrayList<>((ArrayList) primary);
        }
    }

    /**
     * Caches one wrapper per MenuBuilder in quaternary, so onCreateActionMode and
     * onPrepareActionMode hand the framework callback the same Menu object for the same menu. The
     * wrapper uses the context held in secondary.
     */
    public final Menu getMenuWrapper(MenuBuilder menu) {
        Menu wrapper = (Menu) ((SimpleArrayMap) quaternary).getOrDefault(menu, null);
        if (wrapper == null) {
            wrapper = new MenuWrapper((Context) secondary, menu);
            ((SimpleArrayMap) quaternary).put(menu, wrapper);
        }
        return wrapper;
    }

    @Override
    public final void onDrmSessionManagerError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error) {
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmSessionManagerError(error);
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmSessionManagerError(error);
                }
                return;
        }
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).loadError(loadEventInfo, mediaLoadData, error, wasCanceled);
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).loadError(loadEventInfo, maybeUpdateMediaLoadData(mediaLoadData), error, wasCanceled);
                }
                return;
        }
    }

    /**
     * Computes one chain end for each of the len chains. Chain i starts from the expanded secret
     * seed for index i and runs winternitzParameter - 1 steps, at an address whose chain field is
     * i and whose other fields come from the argument. For example, with w = 4 each chain is
     * hashed three times.
     */
    public final WotsPublicKey getPublicKeyXmss(OtsHashAddress address) {
        WotsPlusParameters params = (WotsPlusParameters) primary;
        byte[][] publicKey = new byte[params.len][];
        int index = 0;
        while (index < params.len) {
            // Copies the layer, tree, OTS and hash fields and sets the chain field to the loop
            // index, so each chain gets its own address.
            OtsHashAddressBuilder builder = (OtsHashAddressBuilder) ((OtsHashAddressBuilder) new OtsHashAddressBuilder().withLayerAddress(address.layerAddress)).withTreeAddress(address.getTreeAddress());
            builder.otsAddress = address.otsAddress;
            builder.chainAddress = index;
            builder.hashAddress = address.hashAddress;
            OtsHashAddressBuilder maskedBuilder = (OtsHashAddressBuilder) builder.withKeyAndMask(address.getKeyAndMask());
            OtsHashAddress chainAddress = new OtsHashAddress(maskedBuilder);
            publicKey[index] = chainXmss(expandSecretKeySeed(index), params.winternitzParameter - 1, chainAddress);
            index++;
            // The rebuilt address becomes the source for the next iteration. Only the chain field
            // differs from the input, so every other field carries forward unchanged.
            address = chainAddress;
        }
        return new WotsPublicKey(params, publicKey);
    }

    /**
     * Same algorithm as getPublicKeyXmss, using the address and builder types from the wots
     * package.
     */
    public final WotsPublicKey getPublicKeyWots(wots.OtsHashAddress address) {
        WotsPlusParameters params = (WotsPlusParameters) primary;
        byte[][] publicKey = new byte[params.len][];
        int index = 0;
        while (index < params.len) {
            wots.OtsHashAddressBuilder builder = (wots.OtsHashAddressBuilder) ((wots.OtsHashAddressBuilder) new wots.OtsHashAddressBuilder().withLayerAddress(address.layerAddress)).withTreeAddress(address.getTreeAddress());
            builder.otsAddress = address.otsAddress;
            builder.chainAddress = index;
            builder.hashAddress = address.hashAddress;
            wots.OtsHashAddressBuilder maskedBuilder = (wots.OtsHashAddressBuilder) builder.withKeyAndMask(address.getKeyAndMask());
            wots.OtsHashAddress chainAddress = new wots.OtsHashAddress(maskedBuilder);
            publicKey[index] = chainWots(expandSecretKeySeed(index), params.winternitzParameter - 1, chainAddress);
            index++;
            address = chainAddress;
        }
        return new WotsPublicKey(params, publicKey);
    }

    /**
     * Returns the public seed in quaternary through a different byte helper for kind 21 than for
     * the other kinds.
     */
    public final byte[] getPublicSeed() {
        switch (kind) {
            case 21:
                return ByteArrays.cloneBytes((byte[]) quaternary);
            default:
                return XmssUtil.cloneArray((byte[]) quaternary);
        }
    }

    /**
     * Builds an address from only the layer, tree and OTS fields, leaving the chain, hash and
     * key-and-mask fields at the builder's defaults. It then passes the seed and that address's
     * bytes to secondary's f.
     */
    public final byte[] getSecretKeyXmss(byte[] secretKeySeed, OtsHashAddress address) {
        OtsHashAddressBuilder builder = (OtsHashAddressBuilder) ((OtsHashAddressBuilder) new OtsHashAddressBuilder().withLayerAddress(address.layerAddress)).withTreeAddress(address.getTreeAddress());
        builder.otsAddress = address.otsAddress;
        OtsHashAddress keyAddress = new OtsHashAddress(builder);
        return ((bl0) secondary).f(secretKeySeed, keyAddress.toByteArray());
    }

    public final byte[] getSecretKeyWots(byte[] secretKeySeed, wots.OtsHashAddress address) {
        wots.OtsHashAddressBuilder builder = (wots.OtsHashAddressBuilder) ((wots.OtsHashAddressBuilder) new wots.OtsHashAddressBuilder().withLayerAddress(address.layerAddress)).withTreeAddress(address.getTreeAddress());
        builder.otsAddress = address.otsAddress;
        wots.OtsHashAddress keyAddress = new wots.OtsHashAddress(builder);
        return ((bl0) secondary).f(secretKeySeed, keyAddress.toByteArray());
    }

    /**
     * Both seeds must be exactly digestSize bytes long. For example, with a 32-byte digest a
     * 31-byte secret seed throws before either slot changes. The two branches run the same checks
     * and stores.
     */
    public final void importKeys(byte[] secretKeySeed, byte[] publicSeed) {
        int kind = this.kind;
        Object params = primary;
        switch (kind) {
            case 21:
                {
                    int length = secretKeySeed.length;
                    int digestSize = ((WotsPlusParameters) params).digestSize;
                    if (length != digestSize) {
                        throw new IllegalArgumentException("size of secretKeySeed needs to be equal to size of digest");
                    }
                    if (publicSeed.length != digestSize) {
                        throw new IllegalArgumentException("size of publicSeed needs to be equal to size of digest");
                    }
                    // The arrays are stored by reference, so expandSecretKeySeed (secret seed) and
                    // the chain methods (public seed) read them from now on. Later changes the
                    // caller makes to these arrays affect this holder.
                    tertiary = secretKeySeed;
                    quaternary = publicSeed;
                    return;
                }
            default:
                {
                    int length = secretKeySeed.length;
                    int digestSize = ((WotsPlusParameters) params).digestSize;
                    if (length != digestSize) {
                        throw new IllegalArgumentException("size of secretKeySeed needs to be equal to size of digest");
                    }
                    if (publicSeed.length != digestSize) {
                        throw new IllegalArgumentException("size of publicSeed needs to be equal to size of digest");
                    }
                    tertiary = secretKeySeed;
                    quaternary = publicSeed;
                    return;
                }
        }
    }

    public final void insert(WorkProgress progress) {
        RoomDatabase database = (RoomDatabase) primary;
        // Room rejects main-thread access here before any transaction starts.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) secondary).insert(progress);
            database.setTransactionSuccessful();
        } finally {
            // Runs even if the insert throws. Without setTransactionSuccessful, ending the
            // transaction discards the insert.
            database.endTransaction();
        }
    }

    /**
     * Remembers the name and reports whether it was seen before.
     */
    public final boolean isDuplicate(String name) {
        // The first two distinct names are kept in plain fields, and a set is allocated only on
        // the third distinct name. For example, "a", "b", "a" returns false, false, true without
        // any set.
        Object first = secondary;
        if ((String) first == null) {
            secondary = name;
            return false;
        }
        if (name.equals((String) first)) {
            return true;
        }
        Object second = tertiary;
        if ((String) second == null) {
            tertiary = name;
            return false;
        }
        if (name.equals((String) second)) {
            return true;
        }
        // When the set is first created, it is seeded with both earlier names so that later
        // lookups also match them.
        if ((HashSet) quaternary == null) {
            HashSet set = new HashSet<>(16);
            quaternary = set;
            set.add((String) secondary);
            ((HashSet) quaternary).add((String) tertiary);
        }
        // HashSet.add returns false when the name is already present, which makes that case a
        // duplicate. For example, after "a", "b", "c", a second "c" returns true.
        return !((HashSet) quaternary).add(name);
    }

    public final void makeActive(Object manager) {
        // Does nothing if a non-null manager is already registered for this fragment's who. Only
        // an empty or null-valued slot gets the new manager.
        Fragment fragment = FragmentStoreAccess.fragmentOf(manager);
        String who = FragmentStoreAccess.whoOf(fragment);
        if (((HashMap) secondary).get(who) != null) {
            return;
        }
        ((HashMap) secondary).put(FragmentStoreAccess.whoOf(fragment), manager);
        // Level 2 matches Log.VERBOSE, so the message is written only when verbose fragment
        // logging is enabled.
        if (FragmentStoreAccess.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    public final void makeInactive(Object manager) {
        Fragment fragment = FragmentStoreAccess.fragmentOf(manager);
        // Retained fragments are first removed from the object in quaternary, which stays null
        // when the holder was built with kind 6.
        if (FragmentStoreAccess.isRetained(fragment)) {
            FragmentStoreAccess.removeRetainedFragment(quaternary, fragment);
        }
        // Stores null instead of removing the key, so the slot stays visible to getActiveFragments
        // until burpActive drops it. The log line appears only if a manager was actually replaced.
        if (((HashMap) secondary).put(FragmentStoreAccess.whoOf(fragment), null) == null) {
            return;
        }
        if (FragmentStoreAccess.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // Kind 15 forwards the load data unchanged. Other kinds map media times into the parent
        // first.
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).loadStarted(loadEventInfo, mediaLoadData);
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).loadStarted(loadEventInfo, maybeUpdateMediaLoadData(mediaLoadData));
                }
                return;
        }
    }

    /**
     * Maps the child's window and period to the parent's and refreshes the dispatchers when they changed.
     */
    public final boolean maybeUpdateEventDispatchers(int windowIndex, MediaPeriodId mediaPeriodId) {
        // Returning false tells every caller to drop the event. A null mediaPeriodId is not an
        // error: the event is dispatched with a null period id.
        int kind = this.kind;
        MediaPeriodId resolvedId = null;
        Object child = primary;
        switch (kind) {
            case 15:
                {
                    if (mediaPeriodId != null) {
                        MediaSourceHolder holder = (MediaSourceHolder) child;
                        // Kind 15 accepts a period only if one of the holder's active periods has
                        // the same window sequence number. It then wraps the period uid as a pair
                        // of the holder uid and the child uid.
                        for (int index = 0; index < holder.activeMediaPeriodIds.size(); index++) {
                            if (((MediaPeriodId) holder.activeMediaPeriodIds.get(index)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                                resolvedId = mediaPeriodId.copyWithPeriodUid(Pair.create(holder.uid, mediaPeriodId.periodUid));
                                break;
                            }
                        }
                        if (resolvedId == null) {
                            return false;
                        }
                    }
                    // Child window indexes are shifted by the holder's first window index. For
                    // example, window 2 in a holder starting at 5 becomes window 7.
                    int resolvedIndex = windowIndex + ((MediaSourceHolder) child).firstWindowIndexInChild;
                    EventDispatcher eventDispatcher = (EventDispatcher) secondary;
                    // A new dispatcher is built only when the window index or period id changed.
                    // It reuses the list's listener set with a zero time offset, so repeated
                    // events for the same period allocate nothing.
                    if (eventDispatcher.windowIndex != resolvedIndex || !Util.areEqual(eventDispatcher.mediaPeriodId, resolvedId)) {
                        EventDispatcher listEventDispatcher = ((MediaSourceList) quaternary).eventDispatcher;
                        secondary = new EventDispatcher(listEventDispatcher.listenerAndHandlers, resolvedIndex, resolvedId, 0L);
                    }
                    DrmEventDispatcher drmEventDispatcher = (DrmEventDispatcher) tertiary;
                    if (drmEventDispatcher.windowIndex != resolvedIndex || !Util.areEqual(drmEventDispatcher.mediaPeriodId, resolvedId)) {
                        DrmEventDispatcher listDrmEventDispatcher = ((MediaSourceList) quaternary).drmEventDispatcher;
                        tertiary = new DrmEventDispatcher(listDrmEventDispatcher.listenerAndHandlers, resolvedIndex, resolvedId);
                    }
                    return true;
                }
            default:
                {
                    // Other kinds let the composite source in quaternary map the child period id,
                    // and they keep the window index unchanged.
                    if (mediaPeriodId != null) {
                        resolvedId = ((CompositeMediaSource) quaternary).getMediaPeriodIdForChildMediaPeriodId(child, mediaPeriodId);
                        if (resolvedId == null) {
                            return false;
                        }
                    }
                    EventDispatcher eventDispatcher = (EventDispatcher) secondary;
                    if (eventDispatcher.windowIndex != windowIndex || !Util.areEqual(eventDispatcher.mediaPeriodId, resolvedId)) {
                        EventDispatcher sourceEventDispatcher = ((CompositeMediaSource) quaternary).eventDispatcher;
                        secondary = new EventDispatcher(sourceEventDispatcher.listenerAndHandlers, windowIndex, resolvedId, 0L);
                    }
                    DrmEventDispatcher drmEventDispatcher = (DrmEventDispatcher) tertiary;
                    if (drmEventDispatcher.windowIndex != windowIndex || !Util.areEqual(drmEventDispatcher.mediaPeriodId, resolvedId)) {
                        DrmEventDispatcher sourceDrmEventDispatcher = ((CompositeMediaSource) quaternary).drmEventDispatcher;
                        tertiary = new DrmEventDispatcher(sourceDrmEventDispatcher.listenerAndHandlers, windowIndex, resolvedId);
                    }
                    return true;
                }
        }
    }

    /**
     * Converts the child's media times to the parent's timeline.
     */
    public final MediaLoadData maybeUpdateMediaLoadData(MediaLoadData mediaLoadData) {
        // Maps both the start and end times through the composite source for this child.
        CompositeMediaSource mediaSource = (CompositeMediaSource) quaternary;
        long mediaStartTimeMs = mediaLoadData.mediaStartTimeMs;
        Object child = primary;
        long startTimeMs = mediaSource.getMediaTimeForChildMediaTime(mediaStartTimeMs, child);
        long mediaEndTimeMs = mediaLoadData.mediaEndTimeMs;
        long endTimeMs = mediaSource.getMediaTimeForChildMediaTime(mediaEndTimeMs, child);
        // Returns the same object when neither time changes, so callers can skip the copy.
        // Otherwise every other field is carried into a new MediaLoadData with the converted
        // times.
        if (startTimeMs == mediaLoadData.mediaStartTimeMs && endTimeMs == mediaEndTimeMs) {
            return mediaLoadData;
        }
        return new MediaLoadData(mediaLoadData.dataType, mediaLoadData.trackType, mediaLoadData.trackFormat, mediaLoadData.trackSelectionReason, mediaLoadData.trackSelectionData, startTimeMs, endTimeMs);
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).downstreamFormatChanged(mediaLoadData);
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).downstreamFormatChanged(maybeUpdateMediaLoadData(mediaLoadData));
                }
                return;
        }
    }

    /**
     * A null state removes the entry instead of storing null. Either way, the previous saved state
     * for that who is returned.
     */
    public final Object setSavedState(String who, Object state) {
        return (state != null ? ((HashMap) tertiary).put(who, state) : ((HashMap) tertiary).remove(who));
    }

    /**
     * Every action-mode callback goes through getActionModeWrapper, so the framework callback sees
     * one wrapper object per support mode.
     */
    @Override
    public final void onDestroyActionMode(ActionModeCompat mode) {
        ((ActionMode.Callback) primary).onDestroyActionMode(getActionModeWrapper(mode));
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).upstreamDiscarded(mediaLoadData);
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).upstreamDiscarded(maybeUpdateMediaLoadData(mediaLoadData));
                }
                return;
        }
    }

    @Override
    public final boolean onActionItemClicked(ActionModeCompat mode, MenuItem item) {
        // Menu items are wrapped fresh on every click, unlike menus, which are cached in
        // getMenuWrapper.
        return ((ActionMode.Callback) primary).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapper((Context) secondary, (SupportMenuItem) item));
    }

    @Override
    public final boolean onCreateActionMode(ActionModeCompat mode, MenuBuilder menu) {
        return ((ActionMode.Callback) primary).onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeCompat mode, MenuBuilder menu) {
        return ((ActionMode.Callback) primary).onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public final void onDrmSessionAcquired(int windowIndex, MediaPeriodId mediaPeriodId) {
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmSessionAcquired();
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmSessionAcquired();
                }
                return;
        }
    }

    public final void addFragment(Fragment fragment) {
        // The duplicate check runs outside the lock. Only the mutation is synchronized, matching
        // the copy in getFragments.
        if (((ArrayList) primary).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized ((ArrayList) primary) {
            ((ArrayList) primary).add(fragment);
        }
        // The fragment is marked as added only after it is in the list.
        FragmentStoreAccess.setAdded(fragment, true);
    }

    public final void addState(int[] specs, ValueAnimator animator) {
        vj_2 tuple = new vj_2(specs, animator);
        // The holder's listener is attached to each animator before its entry is appended. Entries
        // stay in insertion order in primary.
        animator.addListener((Animator.AnimatorListener) quaternary);
        ((ArrayList) primary).add(tuple);
    }

    /**
     * Removing through the values view deletes every map entry whose value is null, which clears
     * the placeholders left by makeInactive.
     */
    public final void burpActive() {
        ((HashMap) secondary).values().removeAll(Collections.singleton(null));
    }

    /**
     * Applies steps chaining rounds to startHash, recursing first so the hash address runs from 0
     * up to steps - 1. For example, steps = 3 computes rounds at hash addresses 0, 1 and 2, and
     * the recursion depth equals steps.
     */
    public final byte[] chainXmss(byte[] startHash, int steps, OtsHashAddress address) {
        WotsPlusParameters params = (WotsPlusParameters) primary;
        int digestSize = params.digestSize;
        if (startHash.length != digestSize) {
            throw new IllegalArgumentException(yo0.l("startHash needs to be ", digestSize, "bytes"));
        }
        address.toByteArray();
        int index = 0;
        int chainEnd = steps;
        // steps may not exceed w - 1, which is the full chain length used by getPublicKeyXmss.
        if (chainEnd > params.winternitzParameter - 1) {
            throw new IllegalArgumentException("max chain length must not be greater than w");
        }
        // With zero steps the input array itself is returned, not a new array.
        if (steps == 0) {
            return startHash;
        }
        byte[] previous = chainXmss(startHash, steps - 1, address);
        OtsHashAddressBuilder keyBuilder = (OtsHashAddressBuilder) ((OtsHashAddressBuilder) new OtsHashAddressBuilder().withLayerAddress(address.layerAddress)).withTreeAddress(address.getTreeAddress());
        keyBuilder.otsAddress = address.otsAddress;
        keyBuilder.chainAddress = address.chainAddress;
        keyBuilder.hashAddress = chainEnd - 1;
        // Key-and-mask value 0 selects the round key and 1 selects the bitmask. Both come from
        // secondary's f over the public seed in quaternary and an address that differs only in
        // that field.
        OtsHashAddressBuilder keyMaskBuilder = (OtsHashAddressBuilder) keyBuilder.withKeyAndMask(0);
        OtsHashAddress keyAddress = new OtsHashAddress(keyMaskBuilder);
        byte[] key = ((bl0) secondary).f((byte[]) quaternary, keyAddress.toByteArray());
        OtsHashAddressBuilder maskBuilder = (OtsHashAddressBuilder) ((OtsHashAddressBuilder) new OtsHashAddressBuilder().withLayerAddress(keyAddress.layerAddress)).withTreeAddress(keyAddress.getTreeAddress());
        maskBuilder.otsAddress = keyAddress.otsAddress;
        maskBuilder.chainAddress = keyAddress.chainAddress;
        maskBuilder.hashAddress = keyAddress.hashAddress;
        OtsHashAddressBuilder bitmaskBuilder = (OtsHashAddressBuilder) maskBuilder.withKeyAndMask(1);
        OtsHashAddress maskAddress = new OtsHashAddress(bitmaskBuilder);
        byte[] bitmask = ((bl0) secondary).f((byte[]) quaternary, maskAddress.toByteArray());
        byte[] masked = new byte[digestSize];
        // The previous chain value is XORed byte by byte with the bitmask across all digestSize
        // bytes before secondary's b combines it with the key.
        for (; index < digestSize; index++) {
            masked[index] = (byte) (previous[index] ^ bitmask[index]);
        }
        return ((bl0) secondary).b(key, masked);
    }

    @Override
    public final void onDrmKeysLoaded(int windowIndex, MediaPeriodId mediaPeriodId) {
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmKeysLoaded();
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmKeysLoaded();
                }
                return;
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).loadCanceled(loadEventInfo, mediaLoadData);
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).loadCanceled(loadEventInfo, maybeUpdateMediaLoadData(mediaLoadData));
                }
                return;
        }
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Wraps the helper produced by the delegate factory in quaternary. The name, file and
        // callable come from the first three slots, and the schema version comes from the
        // configuration's callback.
        return new SQLiteCopyOpenHelper(configuration.context, (String) primary, (File) secondary, (Callable) tertiary, configuration.callback.version, ((SupportSQLiteOpenHelper.Factory) quaternary).create(configuration));
    }

    @Override
    public final void onDrmSessionReleased(int windowIndex, MediaPeriodId mediaPeriodId) {
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmSessionReleased();
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmSessionReleased();
                }
                return;
        }
    }

    /**
     * Same recursion and address layout as chainXmss, using the wots package address types.
     */
    public final byte[] chainWots(byte[] startHash, int steps, wots.OtsHashAddress address) {
        WotsPlusParameters params = (WotsPlusParameters) primary;
        int digestSize = params.digestSize;
        if (startHash.length != digestSize) {
            throw new IllegalArgumentException(yo0.l("startHash needs to be ", digestSize, "bytes"));
        }
        address.toByteArray();
        int index = 0;
        int chainEnd = steps;
        if (chainEnd > params.winternitzParameter - 1) {
            throw new IllegalArgumentException("max chain length must not be greater than w");
        }
        if (steps == 0) {
            return startHash;
        }
        byte[] previous = chainWots(startHash, steps - 1, address);
        wots.OtsHashAddressBuilder keyBuilder = (wots.OtsHashAddressBuilder) ((wots.OtsHashAddressBuilder) new wots.OtsHashAddressBuilder().withLayerAddress(address.layerAddress)).withTreeAddress(address.getTreeAddress());
        keyBuilder.otsAddress = address.otsAddress;
        keyBuilder.chainAddress = address.chainAddress;
        keyBuilder.hashAddress = chainEnd - 1;
        wots.OtsHashAddressBuilder keyMaskBuilder = (wots.OtsHashAddressBuilder) keyBuilder.withKeyAndMask(0);
        wots.OtsHashAddress keyAddress = new wots.OtsHashAddress(keyMaskBuilder);
        byte[] key = ((bl0) secondary).f((byte[]) quaternary, keyAddress.toByteArray());
        wots.OtsHashAddressBuilder maskBuilder = (wots.OtsHashAddressBuilder) ((wots.OtsHashAddressBuilder) new wots.OtsHashAddressBuilder().withLayerAddress(keyAddress.layerAddress)).withTreeAddress(keyAddress.getTreeAddress());
        maskBuilder.otsAddress = keyAddress.otsAddress;
        maskBuilder.chainAddress = keyAddress.chainAddress;
        maskBuilder.hashAddress = keyAddress.hashAddress;
        wots.OtsHashAddressBuilder bitmaskBuilder = (wots.OtsHashAddressBuilder) maskBuilder.withKeyAndMask(1);
        wots.OtsHashAddress maskAddress = new wots.OtsHashAddress(bitmaskBuilder);
        byte[] bitmask = ((bl0) secondary).f((byte[]) quaternary, maskAddress.toByteArray());
        byte[] masked = new byte[digestSize];
        for (; index < digestSize; index++) {
            masked[index] = (byte) (previous[index] ^ bitmask[index]);
        }
        return ((bl0) secondary).b(key, masked);
    }

    /**
     * Inverts the squaring matrix by Gaussian elimination to get the square root matrix.
     */
    public final void computeSquareRootMatrix() {
        int degree = -1;
        int kind = this.kind;
        Object field = primary;
        switch (kind) {
            case 24:
                {
                    // The degree is the last coefficient index only if that coefficient is
                    // nonzero. Otherwise degree stays -1.
                    int[] coefficients = ((gf2m.Polynomial) secondary).coefficients;
                    int lastIndex = coefficients.length - 1;
                    if (coefficients[lastIndex] != 0) {
                        degree = lastIndex;
                    }
                    // Works on copies of the squaring matrix rows, so tertiary is left intact
                    // while it is reduced.
                    gf2m.Polynomial[] workMatrix = new gf2m.Polynomial[degree];
                    int top = degree - 1;
                    for (int column = top; column >= 0; column--) {
                        workMatrix[column] = new gf2m.Polynomial(((gf2m.Polynomial[]) tertiary)[column]);
                    }
                    // The result matrix starts with one polynomial per row from the (field, index)
                    // constructor. Every swap, scaling and row addition applied to the work matrix
                    // is repeated on it.
                    quaternary = new gf2m.Polynomial[degree];
                    for (; top >= 0; top--) {
                        ((gf2m.Polynomial[]) quaternary)[top] = new gf2m.Polynomial((gf2m.FiniteField) field, top);
                    }
                    for (int column = 0; column < degree; column++) {
                        // A zero pivot is replaced by swapping in the first lower row with a
                        // nonzero entry in this column. Setting row to degree ends the search, and
                        // if no row qualifies the matrix cannot be inverted.
                        if (workMatrix[column].getCoefficient(column) == 0) {
                            int found = 0;
                            for (int row = column + 1; row < degree; row++) {
                                if (workMatrix[row].getCoefficient(column) != 0) {
                                    gf2m.Polynomial swapped = workMatrix[column];
                                    workMatrix[column] = workMatrix[row];
                                    workMatrix[row] = swapped;
                                    gf2m.Polynomial[] rootMatrix = (gf2m.Polynomial[]) quaternary;
                                    gf2m.Polynomial swappedRoot = rootMatrix[column];
                                    rootMatrix[column] = rootMatrix[row];
                                    rootMatrix[row] = swappedRoot;
                                    row = degree;
                                    found = 1;
                                }
                            }
                            if (found == 0) {
                                throw new ArithmeticException("Squaring matrix is not invertible.");
                            }
                        }
                        // Scales the pivot row of both matrices by the inverse of its pivot
                        // coefficient, making the pivot entry 1 before elimination.
                        int pivotCoefficient = workMatrix[column].getCoefficient(column);
                        int inverse = ((gf2m.FiniteField) field).inverse(pivotCoefficient);
                        gf2m.Polynomial pivot = workMatrix[column];
                        if (!pivot.field.isElement(inverse)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        pivot.coefficients = pivot.multiplyWithElement(inverse, pivot.coefficients);
                        pivot.computeDegree();
                        gf2m.Polynomial rootPivot = ((gf2m.Polynomial[]) quaternary)[column];
                        if (!rootPivot.field.isElement(inverse)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        rootPivot.coefficients = rootPivot.multiplyWithElement(inverse, rootPivot.coefficients);
                        rootPivot.computeDegree();
                        // Every other row with a nonzero entry in this column gets factor times
                        // the pivot row added. The result matrix gets the matching update, which
                        // clears the column outside the pivot.
                        for (int row = 0; row < degree; row++) {
                            if (row != column) {
                                int factor = workMatrix[row].getCoefficient(column);
                                if (factor != 0) {
                                    gf2m.Polynomial pivotRow = workMatrix[column];
                                    gf2m.FiniteField pivotField = pivotRow.field;
                                    if (!pivotField.isElement(factor)) {
                                        throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                                    }
                                    int[] scaled = pivotRow.multiplyWithElement(factor, pivotRow.coefficients);
                                    gf2m.Polynomial scaledRow = new gf2m.Polynomial(pivotField, scaled);
                                    gf2m.Polynomial rootPivotRow = ((gf2m.Polynomial[]) quaternary)[column];
                                    gf2m.FiniteField rootField = rootPivotRow.field;
                                    if (!rootField.isElement(factor)) {
                                        throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                                    }
                                    int[] scaledRoot = rootPivotRow.multiplyWithElement(factor, rootPivotRow.coefficients);
                                    gf2m.Polynomial scaledRootRow = new gf2m.Polynomial(rootField, scaledRoot);
                                    gf2m.Polynomial target = workMatrix[row];
                                    target.coefficients = target.add(target.coefficients, scaledRow.coefficients);
                                    target.computeDegree();
                                    gf2m.Polynomial rootTarget = ((gf2m.Polynomial[]) quaternary)[row];
                                    rootTarget.coefficients = rootTarget.add(rootTarget.coefficients, scaledRootRow.coefficients);
                                    rootTarget.computeDegree();
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Same Gauss-Jordan steps as the kind 24 branch, over the galois package
                    // types. Kind 28 reaches this branch.
                    int[] coefficients = ((galois.Polynomial) secondary).coefficients;
                    int lastIndex = coefficients.length - 1;
                    if (coefficients[lastIndex] != 0) {
                        degree = lastIndex;
                    }
                    galois.Polynomial[] workMatrix = new galois.Polynomial[degree];
                    int top = degree - 1;
                    for (int column = top; column >= 0; column--) {
                        workMatrix[column] = new galois.Polynomial(((galois.Polynomial[]) tertiary)[column]);
                    }
                    quaternary = new galois.Polynomial[degree];
                    for (; top >= 0; top--) {
                        ((galois.Polynomial[]) quaternary)[top] = new galois.Polynomial((galois.FiniteField) field, top);
                    }
                    for (int column = 0; column < degree; column++) {
                        if (workMatrix[column].getCoefficient(column) == 0) {
                            int found = 0;
                            for (int row = column + 1; row < degree; row++) {
                                if (workMatrix[row].getCoefficient(column) != 0) {
                                    galois.Polynomial swapped = workMatrix[column];
                                    workMatrix[column] = workMatrix[row];
                                    workMatrix[row] = swapped;
                                    galois.Polynomial[] rootMatrix = (galois.Polynomial[]) quaternary;
                                    galois.Polynomial swappedRoot = rootMatrix[column];
                                    rootMatrix[column] = rootMatrix[row];
                                    rootMatrix[row] = swappedRoot;
                                    row = degree;
                                    found = 1;
                                }
                            }
                            if (found == 0) {
                                throw new ArithmeticException("Squaring matrix is not invertible.");
                            }
                        }
                        int pivotCoefficient = workMatrix[column].getCoefficient(column);
                        int inverse = ((galois.FiniteField) field).inverse(pivotCoefficient);
                        galois.Polynomial pivot = workMatrix[column];
                        if (!pivot.field.isElement(inverse)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        pivot.coefficients = pivot.multiplyWithElement(inverse, pivot.coefficients);
                        pivot.computeDegree();
                        galois.Polynomial rootPivot = ((galois.Polynomial[]) quaternary)[column];
                        if (!rootPivot.field.isElement(inverse)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        rootPivot.coefficients = rootPivot.multiplyWithElement(inverse, rootPivot.coefficients);
                        rootPivot.computeDegree();
                        for (int row = 0; row < degree; row++) {
                            if (row != column) {
                                int factor = workMatrix[row].getCoefficient(column);
                                if (factor != 0) {
                                    galois.Polynomial pivotRow = workMatrix[column];
                                    galois.FiniteField pivotField = pivotRow.field;
                                    if (!pivotField.isElement(factor)) {
                                        throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                                    }
                                    int[] scaled = pivotRow.multiplyWithElement(factor, pivotRow.coefficients);
                                    galois.Polynomial scaledRow = new galois.Polynomial(pivotField, scaled);
                                    galois.Polynomial rootPivotRow = ((galois.Polynomial[]) quaternary)[column];
                                    galois.FiniteField rootField = rootPivotRow.field;
                                    if (!rootField.isElement(factor)) {
                                        throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                                    }
                                    int[] scaledRoot = rootPivotRow.multiplyWithElement(factor, rootPivotRow.coefficients);
                                    galois.Polynomial scaledRootRow = new galois.Polynomial(rootField, scaledRoot);
                                    galois.Polynomial target = workMatrix[row];
                                    target.coefficients = target.add(target.coefficients, scaledRow.coefficients);
                                    target.computeDegree();
                                    galois.Polynomial rootTarget = ((galois.Polynomial[]) quaternary)[row];
                                    rootTarget.coefficients = rootTarget.add(rootTarget.coefficients, scaledRootRow.coefficients);
                                    rootTarget.computeDegree();
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).loadCompleted(loadEventInfo, mediaLoadData);
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((EventDispatcher) secondary).loadCompleted(loadEventInfo, maybeUpdateMediaLoadData(mediaLoadData));
                }
                return;
        }
    }

    /**
     * Builds the matrix of x^(2i) reduced modulo the field polynomial.
     */
    public final void computeSquaringMatrix() {
        int kind = this.kind;
        Object fieldSlot = primary;
        switch (kind) {
            case 24:
                {
                    // Degree is the last coefficient index, or -1 when the leading coefficient is
                    // zero.
                    int[] coefficients = ((gf2m.Polynomial) secondary).coefficients;
                    int degree = coefficients.length - 1;
                    if (coefficients[degree] == 0) {
                        degree = -1;
                    }
                    tertiary = new gf2m.Polynomial[degree];
                    int column = 0;
                    int half;
                    // Rows below degree/2 are stored as plain monomials x^(2i), because their
                    // degree 2i is already below the modulus degree. For example, with degree 5,
                    // rows 0 and 1 are x^0 and x^2.
                    while (true) {
                        half = degree >> 1;
                        if (column >= half) {
                            break;
                        }
                        int exponent = column << 1;
                        int[] monomialCoefficients = new int[exponent + 1];
                        monomialCoefficients[exponent] = 1;
                        ((gf2m.Polynomial[]) tertiary)[column] = new gf2m.Polynomial((gf2m.FiniteField) fieldSlot, monomialCoefficients);
                        column++;
                    }
                    // The remaining rows hold x^(2i) reduced by polynomial long division modulo
                    // the field polynomial. With degree 5, these are rows 2 to 4, holding x^4, x^6
                    // and x^8.
                    for (; half < degree; half++) {
                        int exponent = half << 1;
                        int[] monomialCoefficients = new int[exponent + 1];
                        monomialCoefficients[exponent] = 1;
                        gf2m.FiniteField field;
                        gf2m.Polynomial monomial = new gf2m.Polynomial(field = (gf2m.FiniteField) fieldSlot, monomialCoefficients);
                        gf2m.Polynomial[] squaringMatrix = (gf2m.Polynomial[]) tertiary;
                        gf2m.Polynomial modulus = (gf2m.Polynomial) secondary;
                        int[] dividend = monomial.coefficients;
                        int[] divisor = modulus.coefficients;
                        int divisorDegree = gf2m.Polynomial.degreeOf(divisor);
                        // A zero modulus has degree -1 and is rejected before any division.
                        if (divisorDegree == -1) {
                            throw new ArithmeticException("Division by zero");
                        }
                        int length = dividend.length;
                        int[] remainder = new int[length];
                        int divisorLeadIndex = gf2m.Polynomial.degreeOf(divisor);
                        int leadInverse = field.inverse(divisorLeadIndex == -1 ? 0 : divisor[divisorLeadIndex]);
                        System.arraycopy(dividend, 0, remainder, 0, length);
                        int factor;
                        int[] shifted;
                        // Each pass scales the divisor by the remainder's leading coefficient
                        // times the inverse of the divisor's leading coefficient, shifts it up to
                        // the remainder's degree, and adds it. The loop stops once the remainder's
                        // degree falls below the divisor's. x^4 with a degree-5 modulus needs no
                        // pass.
                        for (; divisorDegree <= gf2m.Polynomial.degreeOf(remainder); remainder = monomial.add(monomial.multiplyWithElement(factor, shifted), remainder)) {
                            int remainderLeadIndex = gf2m.Polynomial.degreeOf(remainder);
                            factor = field.mult(remainderLeadIndex == -1 ? 0 : remainder[remainderLeadIndex], leadInverse);
                            int shift = gf2m.Polynomial.degreeOf(remainder) - divisorDegree;
                            int divisorLength = gf2m.Polynomial.degreeOf(divisor);
                            if (divisorLength == -1) {
                                shifted = new int[1];
                            } else {
                                shifted = new int[divisorLength + shift + 1];
                                divisorLength++;
                                System.arraycopy(divisor, 0, shifted, shift, divisorLength);
                            }
                        }
                        squaringMatrix[half] = new gf2m.Polynomial(field, remainder);
                    }
                    return;
                }
            default:
                {
                    // Same construction as the kind 24 branch, over the galois package types, for
                    // kind 28.
                    int[] coefficients = ((galois.Polynomial) secondary).coefficients;
                    int degree = coefficients.length - 1;
                    if (coefficients[degree] == 0) {
                        degree = -1;
                    }
                    tertiary = new galois.Polynomial[degree];
                    int column = 0;
                    int half;
                    while (true) {
                        half = degree >> 1;
                        if (column >= half) {
                            break;
                        }
                        int exponent = column << 1;
                        int[] monomialCoefficients = new int[exponent + 1];
                        monomialCoefficients[exponent] = 1;
                        ((galois.Polynomial[]) tertiary)[column] = new galois.Polynomial((galois.FiniteField) fieldSlot, monomialCoefficients);
                        column++;
                    }
                    for (; half < degree; half++) {
                        int exponent = half << 1;
                        int[] monomialCoefficients = new int[exponent + 1];
                        monomialCoefficients[exponent] = 1;
                        galois.FiniteField field;
                        galois.Polynomial monomial = new galois.Polynomial(field = (galois.FiniteField) fieldSlot, monomialCoefficients);
                        galois.Polynomial[] squaringMatrix = (galois.Polynomial[]) tertiary;
                        galois.Polynomial modulus = (galois.Polynomial) secondary;
                        int[] dividend = monomial.coefficients;
                        int[] divisor = modulus.coefficients;
                        int divisorDegree = galois.Polynomial.degreeOf(divisor);
                        if (divisorDegree == -1) {
                            throw new ArithmeticException("Division by zero");
                        }
                        int length = dividend.length;
                        int[] remainder = new int[length];
                        int divisorLeadIndex = galois.Polynomial.degreeOf(divisor);
                        int leadInverse = field.inverse(divisorLeadIndex == -1 ? 0 : divisor[divisorLeadIndex]);
                        System.arraycopy(dividend, 0, remainder, 0, length);
                        int factor;
                        int[] shifted;
                        for (; divisorDegree <= galois.Polynomial.degreeOf(remainder); remainder = monomial.add(monomial.multiplyWithElement(factor, shifted), remainder)) {
                            int remainderLeadIndex = galois.Polynomial.degreeOf(remainder);
                            factor = field.mult(remainderLeadIndex == -1 ? 0 : remainder[remainderLeadIndex], leadInverse);
                            int shift = galois.Polynomial.degreeOf(remainder) - divisorDegree;
                            int divisorLength = galois.Polynomial.degreeOf(divisor);
                            if (divisorLength == -1) {
                                shifted = new int[1];
                            } else {
                                shifted = new int[divisorLength + shift + 1];
                                divisorLength++;
                                System.arraycopy(divisor, 0, shifted, shift, divisorLength);
                            }
                        }
                        squaringMatrix[half] = new galois.Polynomial(field, remainder);
                    }
                    return;
                }
        }
    }

    public final void delete(String workSpecId) {
        Object database = primary;
        ((RoomDatabase) database).assertNotMainThread();
        // Borrows the shared statement from tertiary. A null id is bound as SQL NULL at parameter
        // 1 instead of calling bindString.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) tertiary).acquire();
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        ((RoomDatabase) database).beginTransaction();
        try {
            // The statement is released after the transaction ends, even on failure, so the shared
            // statement can be acquired again.
            statement.executeUpdateDelete();
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
            ((SharedSQLiteStatement) tertiary).release(statement);
        }
    }

    public final void deleteAll() {
        Object database = primary;
        ((RoomDatabase) database).assertNotMainThread();
        // Uses the second shared statement in quaternary, which needs no bound arguments.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) quaternary).acquire();
        ((RoomDatabase) database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
            ((SharedSQLiteStatement) quaternary).release(statement);
        }
    }

    /**
     * Depth-first visit that appends each node after its dependencies.
     */
    public final void dfs(Object node, ArrayList result, HashSet visiting) {
        // Nodes already in the result are skipped, so a node reachable along several paths is
        // appended once.
        if (result.contains(node)) {
            return;
        }
        // A node met again while still in the visiting set lies on a cycle, which aborts the sort.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // A node with no entry in the adjacency map has no dependencies and is appended at once.
        // For example, edges a to b and b to c yield [c, b, a].
        ArrayList edges = (ArrayList) ((SimpleArrayMap) secondary).getOrDefault(node, null);
        if (edges != null) {
            int size = edges.size();
            for (int index = 0; index < size; index++) {
                dfs(edges.get(index), result, visiting);
            }
        }
        // The node leaves the visiting set before it is appended, so a later path reaching it hits
        // the result check instead of the cycle check.
        visiting.remove(node);
        result.add(node);
    }

    public final byte[] expandSecretKeySeed(int index) {
        int kind = this.kind;
        Object params = primary;
        switch (kind) {
            case 21:
                // Only indexes 0 to len - 1 are accepted, one for each chain. The index is encoded
                // big-endian and passed with the secret seed in tertiary to secondary's f.
                if (index < 0 || index >= ((WotsPlusParameters) params).len) {
                    throw new IllegalArgumentException("index out of bounds");
                }
                return ((bl0) secondary).f((byte[]) tertiary, ByteConversion.toBytesBigEndian(32, index));
            default:
                if (index < 0 || index >= ((WotsPlusParameters) params).len) {
                    throw new IllegalArgumentException("index out of bounds");
                }
                return ((bl0) secondary).f((byte[]) tertiary, XmssUtil.toBytesBigEndian(32, index));
        }
    }

    /**
     * Returns null both for an unknown who and for a who whose slot makeInactive set to null.
     */
    public final Fragment findActiveFragment(String who) {
        Object manager = ((HashMap) secondary).get(who);
        if (manager != null) {
            return FragmentStoreAccess.fragmentOf(manager);
        }
        return null;
    }

    public final Fragment findFragmentByWho(String who) {
        // Checks each active fragment's own who first and otherwise searches its children. The
        // first hit in the HashMap's iteration order wins.
        for (Object manager : ((HashMap) secondary).values()) {
            if (manager != null) {
                Fragment fragment = FragmentStoreAccess.fragmentOf(manager);
                if (!who.equals(FragmentStoreAccess.whoOf(fragment))) {
                    fragment = FragmentStoreAccess.findChildFragmentByWho(fragment, who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public final SupportActionModeWrapper getActionModeWrapper(ActionModeCompat mode) {
        // Looks up a wrapper by identity of the wrapped mode. A new wrapper is appended and then
        // reused on later callbacks for the same mode.
        int size = ((ArrayList) tertiary).size();
        for (int index = 0; index < size; index++) {
            SupportActionModeWrapper wrapper = (SupportActionModeWrapper) ((ArrayList) tertiary).get(index);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        SupportActionModeWrapper wrapper = new SupportActionModeWrapper((Context) secondary, mode);
        ((ArrayList) tertiary).add(wrapper);
        return wrapper;
    }

    @Override
    public final void onDrmKeysRemoved(int windowIndex, MediaPeriodId mediaPeriodId) {
        // Both branches are identical. Forwarding depends only on the period mapping into this
        // child.
        switch (kind) {
            case 15:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmKeysRemoved();
                }
                return;
            default:
                if (maybeUpdateEventDispatchers(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) tertiary).drmKeysRemoved();
                }
                return;
        }
    }

    /**
     * Only primary is set here. The other slots start null for roles that fill them later, such as
     * isDuplicate's names.
     */
    public DispatchHolder(int kind, Object primary) {
        this.kind = kind;
        secondary = null;
        tertiary = null;
        quaternary = null;
        this.primary = primary;
    }

    public DispatchHolder(int kind, Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Kind 15 starts with the list's own dispatchers. maybeUpdateEventDispatchers later swaps in
     * copies for the holder's window and period.
     */
    public DispatchHolder(MediaSourceList mediaSourceList, MediaSourceHolder holder) {
        kind = 15;
        quaternary = mediaSourceList;
        secondary = mediaSourceList.eventDispatcher;
        tertiary = mediaSourceList.drmEventDispatcher;
        primary = holder;
    }

    /**
     * Kind 1 adapts a framework ActionMode.Callback. Tertiary caches mode wrappers and quaternary
     * caches menu wrappers, keyed by the support objects.
     */
    public DispatchHolder(Context context, ActionMode.Callback callback) {
        kind = 1;
        secondary = context;
        primary = callback;
        tertiary = new ArrayList<>();
        quaternary = new SimpleArrayMap();
    }

    /**
     * Kind 0 holds four trackers that all share the application context rather than the caller's
     * context.
     */
    public DispatchHolder(Context context, TaskExecutor taskExecutor) {
        kind = 0;
        Context applicationContext = context.getApplicationContext();
        primary = new BatteryChargingTracker(applicationContext, taskExecutor);
        secondary = new BatteryNotLowTracker(applicationContext, taskExecutor);
        tertiary = new NetworkStateTracker(applicationContext, taskExecutor);
        quaternary = new StorageNotLowTracker(applicationContext, taskExecutor);
    }

    /**
     * Kind 5 reserves two chars per metadata entry and writes each entry's code point at offset
     * index * 2. The check requires b() to be positive before the entry is added to the structure
     * in tertiary.
     */
    public DispatchHolder(Typeface typeface, MetadataList metadataList) {
        kind = 5;
        quaternary = typeface;
        primary = metadataList;
        tertiary = new androidx.emoji2.text.x_2(1024);
        secondary = new char[metadataList.listLength() * 2];
        int length = metadataList.listLength();
        for (int index = 0; index < length; index++) {
            q_2 metadata = new q_2(this, index);
            Character.toChars(metadata.c(), (char[]) secondary, index * 2);
            com.bumptech.glide.d_2.g("invalid metadata codepoint length", metadata.b() > 0);
            ((androidx.emoji2.text.x_2) tertiary).a(metadata, 0, metadata.b() - 1);
        }
    }

    /**
     * Kind 16 starts with dispatchers created for a null period. maybeUpdateEventDispatchers
     * replaces them once real window and period values arrive.
     */
    public DispatchHolder(CompositeMediaSource mediaSource, Object childId) {
        kind = 16;
        quaternary = mediaSource;
        secondary = mediaSource.createEventDispatcher(null);
        tertiary = mediaSource.createDrmEventDispatcher(null);
        primary = childId;
    }

    /**
     * Kind 17 allocates two boolean arrays with one entry per track group, alongside the given
     * flags.
     */
    public DispatchHolder(TrackGroupArray tracks, boolean[] audioVideoFlags) {
        this.kind = 17;
        primary = tracks;
        secondary = audioVideoFlags;
        int length = tracks.length;
        tertiary = new boolean[length];
        quaternary = new boolean[length];
    }

    public DispatchHolder(fd1 owner, CustomTabsService service, ComponentName componentName, Context context) {
        kind = 2;
        quaternary = owner;
        primary = service;
        secondary = componentName;
        tertiary = context;
    }

    /**
     * Kind 28 computes the squaring matrix first, because computeSquareRootMatrix copies its rows
     * from tertiary.
     */
    public DispatchHolder(galois.FiniteField field, galois.Polynomial polynomial) {
        kind = 28;
        primary = field;
        secondary = polynomial;
        computeSquaringMatrix();
        computeSquareRootMatrix();
    }

    /**
     * Kind 24 uses the same order: the squaring matrix must exist before the square-root matrix is
     * derived from it.
     */
    public DispatchHolder(gf2m.FiniteField field, gf2m.Polynomial polynomial) {
        kind = 24;
        primary = field;
        secondary = polynomial;
        computeSquaringMatrix();
        computeSquareRootMatrix();
    }

    public DispatchHolder(Object primary) {
        kind = 14;
        this.primary = primary;
    }

    /**
     * Kind 19 keeps the descriptor's runtime class both as a one-element type list and as type
     * info, next to the output builder and a wrapper of the descriptor.
     */
    public DispatchHolder(Descriptor descriptor, StringBuilder builder) {
        kind = 19;
        Class descriptorClass = descriptor.getClass();
        quaternary = Arrays.asList(new Type[]{descriptorClass});
        tertiary = TypeInfo.of(descriptorClass, true);
        secondary = builder;
        primary = new DescriptorWrapper(descriptor);
    }

    /**
     * Kind 9 holds the database with an insertion adapter and two shared statements. delete uses
     * the statement in tertiary and deleteAll the one in quaternary.
     */
    public DispatchHolder(RoomDatabase database) {
        kind = 9;
        primary = database;
        secondary = new EntityAdapter(this, database, 4);
        tertiary = new DeleteStatement(database, 0);
        quaternary = new DeleteStatement(database, 1);
    }

    public DispatchHolder(WotsPlusParameters params) {
        this.kind = 21;
        // Null parameters are rejected before any field of them is read.
        if (params == null) {
            throw new NullPointerException("params == null");
        }
        primary = params;
        int digestSize;
        secondary = new bl0((ObjectIdentifier) params.treeDigest, digestSize = params.digestSize);
        // Both seeds start as zero-filled arrays of digestSize bytes until importKeys replaces
        // them.
        tertiary = new byte[digestSize];
        quaternary = new byte[digestSize];
    }

    public DispatchHolder(WotsPlusParameters params, int variant) {
        this.kind = 25;
        primary = params;
        // Kind 25 builds its secondary from the digest and size in the other argument order and
        // starts with zero-filled seeds. Its calls reach the default branches of the kind
        // switches.
        Digest treeDigest = (Digest) params.treeDigest;
        int digestSize = params.digestSize;
        secondary = new bl0(digestSize, treeDigest);
        tertiary = new byte[digestSize];
        quaternary = new byte[digestSize];
    }
}
