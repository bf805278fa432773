package app.history;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.i_2;

import auth.ClientConfig;

import callback.ServiceCallback;

import collections.CollectionUtils;
import collections.NodeQueue;

import com.pellezo.docxreader.database.HistoryDataBase;
import com.google.android.gms.internal.ads.ma_2;

import compat.TaskStack;

import datasource.HttpSourceFactory;

import drm.MediaDrmFactory;
import drm.PlatformMediaDrm;
import drm.SessionManager;
import drm.SessionProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.UUID;

import lang.Checks;

import media.CommandBuilder;
import media.DrmSettings;
import media.MediaConstants;
import media.MediaEntry;

import naming.ResourceNames;

import navigation.DeepLinkTarget;
import navigation.DestinationGraph;
import navigation.DestinationNode;
import navigation.GraphIterator;
import navigation.NavigationController;

import net.HttpRequest;
import net.Url;

import ordering.PriorityComparator;

import persistence.DatabaseBase;
import persistence.DiskLruCacheEditor;
import persistence.StatementAdapter;

import platform.PlatformUtil;

import app.reflect.ResponseWriter;

import render.RenderedPart;

import request.RequestBody;

import scopes.ScopeSet;

import service.ServiceBinder;

import signal.CancelListener;

import signin.SignInConfig;

import statement.InsertAdapter;
import statement.SharedStatement;

import upstream.ErrorPolicy;

import util.Converter;

/**
 * The five Object slots mean different things for each kind. Each method casts the slots to the
 * types it needs, so calling a method on a holder built for another kind throws
 * ClassCastException.
 */
public final class SharedStateHolder implements CancelListener {
    public int kind;
    public Object store;
    public Object source;

    public Object target;
    public Object owner;
    public Object holder;

    public SharedStateHolder(int kind) {
        this.kind = kind;
        // Kind 10 only needs a lock object. Kind 12 starts as a GET with empty headers. The
        // default kind sets up two bounded priority queues that share one comparator, with store
        // as their lock and holder as a list pool.
        switch (kind) {
            case 10:
                owner = new Object();
                break;
            case 11:
                source = SignInConfig.DEFAULT;
                break;
            case 12:
                target = "GET";
                holder = new ResponseWriter(3);
                break;
            default:
                store = new Object();
                source = new PriorityComparator(2, this);
                target = new PriorityQueue(120, ((PriorityComparator) source));
                owner = new PriorityQueue(120, ((PriorityComparator) source));
                this.holder = new ArrayList();
                break;
        }
    }

    public ClientConfig buildClientConfig() {
        return new ClientConfig((Account) owner, (ScopeSet) target,
                null, (String) holder, (String) store, (SignInConfig) source);
    }

    /**
     * Owner holds the URL. Building without one fails before any request is created.
     */
    public HttpRequest build() {
        if (owner == null) {
            throw new IllegalStateException("url == null");
        } else {
            return new HttpRequest(this);
        }
    }

    /**
     * The pool holds at most 8 entries, and the oldest is evicted and its bitmap recycled first. A
     * duplicate is never added; its own bitmap is recycled instead, so the caller must not use
     * that bitmap afterwards. Eviction runs before the duplicate check, so a full pool shrinks to
     * 7 even when the incoming mask is a duplicate.
     */
    public void addToPool(RenderedPart mask) {
        List pooledMasks = (List) holder;
        synchronized (pooledMasks) {
            while (pooledMasks.size() >= 8) {
                ((RenderedPart) pooledMasks.remove(0)).bitmap.recycle();
            }
            for (Object obj : pooledMasks) {
                RenderedPart pooledMask = (RenderedPart) obj;
                if (pooledMask.equals(mask)) {
                    mask.bitmap.recycle();
                    return;
                }
            }
            pooledMasks.add(mask);
        }
    }

    public SessionManager createSession(DrmSettings drmSettings) {
        String str;
        HttpSourceFactory sourceFactory;
        sourceFactory = (HttpSourceFactory) store;
        // A factory in store is used as given. Without one, a new factory takes its user agent
        // from source.
        if (sourceFactory == null) {
            sourceFactory = new HttpSourceFactory();
            sourceFactory.userAgent = (String) source;
        }
        HashMap hashMap = new HashMap();
        Uri uri = drmSettings.licenseUri;
        if (uri == null) {
            str = null;
        } else {
            str = uri.toString();
        }

        DiskLruCacheEditor DiskLruCacheEditor = new DiskLruCacheEditor(str, drmSettings.forceDefaultLicenseUri, sourceFactory);
        Map.Entry entry_2;

        for (Iterator<Map.Entry<String, String>> it = drmSettings.requestHeaders.entrySet().iterator(); it.hasNext(); ) {
            entry_2 = it.next();
            String key = (String) entry_2.getKey();
            String value = (String) entry_2.getValue();
            // These calls throw NullPointerException on a null header key or value before it is
            // stored.
            key.getClass();
            value.getClass();
            synchronized (((Map) DiskLruCacheEditor.requestProperties)) {
                ((Map) DiskLruCacheEditor.requestProperties).put(key, value);
            }
        }
        UUID defaultUuid = MediaConstants.DEFAULT_UUID;
        ErrorPolicy loadErrorHandlingPolicy = new ErrorPolicy(1, null);
        UUID uuid = drmSettings.schemeUuid;
        MediaDrmFactory mediaDrmFactory = PlatformMediaDrm.DEFAULT_FACTORY;

        uuid.getClass();
        boolean multiSession = drmSettings.multiSession;
        boolean playClearWithoutKey = drmSettings.playClearWithoutKey;
        int[] trackTypes = Checks.toIntArray(drmSettings.sessionTrackTypes);

        for (int i : trackTypes) {
            // Only track types 1 and 2 are accepted; any other value fails the argument check.
            Converter.checkArgument(i == 2 || i == 1);
        }
        // The copy keeps later changes to trackTypes out of the session.
        int[] iArr = (int[]) trackTypes.clone();

        SessionManager defaultDrmSession = new SessionManager(uuid, mediaDrmFactory, DiskLruCacheEditor, hashMap, multiSession, iArr, playClearWithoutKey, loadErrorHandlingPolicy, 300000);

        byte[] bArr = drmSettings.keySetId;

        byte[] bArr_2 = null;
        if (bArr != null) {
            bArr_2 = Arrays.copyOf(bArr, bArr.length);
        }
        // Mode and key set id may only be set while the session has no open sessions.
        Converter.checkState(defaultDrmSession.sessions.isEmpty());
        defaultDrmSession.mode = 0;
        defaultDrmSession.offlineKeySetId = bArr_2;
        return defaultDrmSession;
    }

    /**
     * Needs a graph in holder and at least one destination in store; otherwise it throws
     * IllegalStateException. Each destination expands into the path ids from the previous one.
     */
    public TaskStack createDeepLink() {
        int i;
        ArrayList arrayList;
        if (((DestinationGraph) holder) == null) {
            throw new IllegalStateException(
                    "You must call setGraph() before constructing the deep link".
                            toString());
        }
        if (!((List) store).isEmpty()) {
            DestinationNode previous = null;
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();

            for (DeepLinkTarget entry : (List<DeepLinkTarget>) store) {
                int destinationId = entry.destinationId;
                DestinationNode findDestination = findDestination(destinationId);
                if (findDestination == null) {
                    int i2 = DestinationNode.companionValue;
                    String displayName = ResourceNames.displayName(destinationId, (Context) owner);
                    throw new IllegalArgumentException(
                            CommandBuilder.startBuilder("Navigation destination ",
                                    displayName, " cannot be found in the navigation graph ").append((DestinationGraph) holder)
                                    .toString());
                }

                for (int i3 : findDestination.buildPathIds(previous)) {
                    arrayList2.add(i3);
                    // The arguments are added once per path id, so the id list and the argument
                    // list stay index-aligned. For example, a two-id path stores the same
                    // arguments twice.
                    arrayList3.add(entry.arguments);
                }
                previous = findDestination;
            }

            int[] intArray = CollectionUtils.toIntArray(arrayList2);
            ((Intent) target).putExtra("android-support-nav:controller:deepLinkIds",
                    intArray);
            ((Intent) target).
                    putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs",
                            arrayList3);
            Context context = (Context) owner;

            TaskStack taskStackBuilder = new TaskStack(context);
            Intent intent = new Intent((Intent) target);
            ComponentName componentName = intent.getComponent();

            // An intent with no explicit component is resolved through the package manager. If
            // nothing resolves, no parent stack is added, and only the intent itself goes on the
            // stack.
            if (componentName == null) {
                componentName = intent.resolveActivity(((Context) taskStackBuilder.context).getPackageManager());
            }
            if (componentName != null) {
                taskStackBuilder.addParentStack(componentName);
            }
            ((ArrayList) taskStackBuilder.intents).add(intent);

            ArrayList arrayList_2 = (ArrayList) taskStackBuilder.intents;
            arrayList = arrayList_2;
            // Every intent on the stack, including the parent ones, carries the original deep-link
            // intent.
            for (i = 0; i < arrayList.size(); ++i) {
                arrayList_2 = (ArrayList) taskStackBuilder.intents;
                Intent intent_2 = (Intent) arrayList_2.get(i);
                if (intent_2 != null) {
                    intent_2.
                            putExtra("android-support-nav:controller:deepLinkIntent", (Intent) target);
                }
            }
            return taskStackBuilder;
        }
        throw new IllegalStateException(
                    "You must call setDestination() or addDestination() before constructing the deep link".
                            toString());
    }

    /**
     * Breadth-first search from the root graph, so the root itself can match. The first node found
     * with the id wins, and null means no node in the tree has it.
     */
    public DestinationNode findDestination(int i) {
        NodeQueue queue = new NodeQueue();
        DestinationGraph graph = (DestinationGraph) holder;
        Checks.checkNotNull(graph);

        queue.addLast(graph);
        while (!queue.isEmpty()) {
            DestinationNode node = (DestinationNode) queue.removeFirst();
            if (node.id == i) {
                return node;
            }

            if ((node instanceof DestinationGraph)) {
                DestinationGraph subGraph = (DestinationGraph) node;

                GraphIterator iterator = new GraphIterator(subGraph);
                while (iterator.hasNext()) {
                    queue.addLast((DestinationNode) iterator.next());
                }
            }
        }
        return null;
    }

    public SessionProvider resolveDrmSession(MediaEntry mediaEntry) {
        SessionProvider audioDrmSession;
        mediaEntry.playback.getClass();
        DrmSettings drmSettings = mediaEntry.playback.drmSettings;
        // Returns UNSUPPORTED without touching the cache when there is no DRM config or the
        // platform is below API 18.
        if (drmSettings == null || PlatformUtil.SDK_INT < 18) {
            return SessionProvider.UNSUPPORTED;
        }

        // The session is cached and rebuilt only when the DRM settings differ from the last ones
        // used. Owner is the lock, so concurrent callers never build two sessions for the same
        // settings.
        synchronized (owner) {
            if (!PlatformUtil.areEqual(drmSettings, (DrmSettings) target)) {
                this.target = drmSettings;
                this.holder = createSession(drmSettings);
            }
            audioDrmSession = (SessionProvider) holder;
            audioDrmSession.getClass();
        }
        return audioDrmSession;
    }

    @Override
    public void onCancel() {

        ((android.view.View) owner).clearAnimation();
        ((ViewGroup) target).endViewTransition((android.view.View) owner);

        ((i_2) holder).c();
        if (androidx.fragment.app.FragmentStoreAccess.isLoggingEnabled(2)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Animation from operation ");
            sb.append(store);
            sb.append(" has been cancelled.");
            Log.v("FragmentManager", sb.toString());
        }
    }

    public int getIntPreference(Context context) {
        SharedPreferences preferences_defaultSharedPreferences = PreferenceManager.
                getDefaultSharedPreferences(context);

        Checks.checkNotNullValue(preferences_defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        // Owner holds the preference key; a missing key reads as 0.
        return preferences_defaultSharedPreferences.getInt((String) owner, 0);
    }

    public ArrayList snapshotQueues() {
        synchronized (store) {

            // Owner's entries come first, then target's. Neither part is sorted, because
            // PriorityQueue iteration order is not priority order.
            ArrayList arrayList = new ArrayList((PriorityQueue) owner);
            arrayList.addAll((PriorityQueue) target);
            return arrayList;
        }
    }

    public void addHeader(String str, String str2) {
        ResponseWriter responseWriter = (ResponseWriter) holder;
        // Replaces every existing value for this name rather than appending.
        ResponseWriter.checkHeader(str, str2);
        responseWriter.removeHeader(str);
        responseWriter.addHeader(str, str2);
    }

    public void insert(HistoryEntry historyEntry) {
        DatabaseBase database = (DatabaseBase) owner;
        // Must run off the main thread. If execute throws, the transaction is never marked
        // successful, so endTransaction rolls it back.
        database.assertNotMainThread();
        database.beginTransaction();

        try {
            ((StatementAdapter) (target)).execute(historyEntry);
            ((DatabaseBase) owner).setTransactionSuccessful();
        } finally {
            ((DatabaseBase) owner).endTransaction();
        }
    }

    /**
     * Evicts from owner first and from target only after owner is empty, until both together hold
     * fewer than 120. Example: 70 + 60 = 130 polls owner 11 times, leaving 59 + 60 = 119.
     */
    public void trimPool() {
        synchronized (store) {
            while (((PriorityQueue) target).size() + ((PriorityQueue) owner).size() >= 120 && !((PriorityQueue) owner).isEmpty()) {
                ((RenderedPart) ((PriorityQueue) owner).poll()).bitmap.recycle();
            }
            while (((PriorityQueue) target).size() + ((PriorityQueue) owner).size() >= 120 && !((PriorityQueue) target).isEmpty()) {
                ((RenderedPart) ((PriorityQueue) target).poll()).bitmap.recycle();
            }
        }
    }

    /**
     * Null and empty methods are rejected. A body is refused for methods that do not permit one,
     * and it is required for POST, PUT, PATCH, PROPPATCH and REPORT.
     */
    public void setMethod(String str, RequestBody body2) {
        if (str == null) {
            throw new NullPointerException("method == null");
        } else if (str.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        } else if (body2 != null && !Converter.permitsRequestBody(str)) {
            throw new IllegalArgumentException(
                    com.google.android.gms.internal.ads.yo0.p("method ", str, " must not have a request body."));
        } else if (body2 == null && (str.equals("POST") ||
                str.equals("PUT") || str.equals("PATCH")
                || str.equals("PROPPATCH") || str.equals("REPORT"))) {
            throw new IllegalArgumentException(
                    com.google.android.gms.internal.ads.yo0.p("method ", str, " must have a request body."));
        } else {
            this.target = str;
            this.store = body2;
        }
    }

    public void setFragmentTag(String str) {
        ((ResponseWriter) holder).removeHeader(str);

    }

    /**
     * commit writes synchronously, so the value is on disk when this returns.
     */
    public void setUserType(int user) {
        ((SharedPreferences.Editor) holder).putInt("appUserType", user);

        ((SharedPreferences.Editor) holder).commit();
    }

    public void setUrl(String str) {
        if (str == null) {
            throw new NullPointerException("url == null");
        } else {
            StringBuilder sb;
            int i;
            if (str.regionMatches(true, 0, "ws:", 0, 3)) {
                sb = new StringBuilder("http:");
                i = 3;
            } else if (str.regionMatches(true, 0, "wss:", 0, 4)) {
                sb = new StringBuilder("https:");
                i = 4;
            } else {

                ma_2 urlParser;
                urlParser = new ma_2();
                int parseResult;
                parseResult = urlParser.d(null, str);
                Url url;
                url = null;
                if (parseResult == 1) {
                    url = urlParser.a();
                }
                if (url == null) {
                    throw new IllegalArgumentException("unexpected url: ".concat(str));
                } else {
                    owner = url;
                }
                return;
            }
            sb.append(str.substring(i));
            str = sb.toString();
            ma_2 urlParser;
            urlParser = new ma_2();
            int parseResult;
            parseResult = urlParser.d(null, str);
            Url url;
            url = null;
            if (parseResult == 1) {
                url = urlParser.a();
            }
            if (url == null) {
                throw new IllegalArgumentException("unexpected url: ".concat(str));
            } else {
                owner = url;
            }
        }
    }

    /**
     * Performs the same lookup as createDeepLink without building anything, so a bad destination
     * fails early.
     */
    public void validateDestinations() {
        for (DeepLinkTarget entry : (List<DeepLinkTarget>) store) {
            int destinationId = entry.destinationId;
            if (findDestination(destinationId) == null) {
                int i2 = DestinationNode.companionValue;
                String displayName = ResourceNames.displayName(destinationId, (android.content.Context) owner);
                throw new IllegalArgumentException(
                        CommandBuilder.startBuilder("Navigation destination ",
                                displayName, " cannot be found in the navigation graph ").append((DestinationGraph) holder).
                                toString());
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 13:
                // The capacity estimate adds 20 characters for the fixed text to all five lengths.
                // All five slots must therefore be non-null strings, even the parts that get
                // omitted.
                int length = ((String) owner).length() + 20;
                int length_plus_target_length_plus_store_length;
                int length_plus_target_length_plus_store_length_2;

                length_plus_target_length_plus_store_length = length + ((String) target).length();

                length_plus_target_length_plus_store_length_2 = length_plus_target_length_plus_store_length + ((String) holder).length();

                int formed_string_2 = (length_plus_target_length_plus_store_length_2 + ((String) store).
                        length()) + ((String) source).length();
                StringBuilder sb = new StringBuilder(formed_string_2);
                sb.append("VersionInfo(");
                sb.append((String) owner);
                sb.append(':');
                sb.append((String) target);

                // An "UNAVAILABLE" part is left out. For example, owner "a", target "b", holder
                // "c", an UNAVAILABLE store and source "d" give "VersionInfo(a:b:c)@d".
                if (!"UNAVAILABLE".equals(((String) holder))) {
                    sb.append(':');
                    sb.append(((String) holder));
                }
                if (!"UNAVAILABLE".equals(((String) store))) {
                    sb.append(':');
                    sb.append((String) store);
                }
                sb.append(')');
                if (!"UNAVAILABLE".equals((String) source)) {
                    sb.append('@');
                    sb.append((String) source);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public SharedStateHolder(int kind, Object owner, Object target, Object holder, Object store, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.holder = holder;
        this.store = store;
        this.source = source;
    }

    /**
     * Copies the request into an editable builder; the headers become a fresh builder, so edits
     * here go through that builder.
     */
    public SharedStateHolder(HttpRequest request) {
        kind = 12;

        owner = request.url;
        target = request.method;
        store = request.body;

        source = request.tags;
        holder = request.headers.toBuilder();
    }

    public SharedStateHolder(NavigationController controller) {
        // Runs the default branch of the context constructor, because 3 is not 8.
        this(controller.context, 3);

        holder = controller.getGraph();
    }

    /**
     * Kind 0: target inserts, holder deletes by id, store updates, and source is the shared
     * statement.
     */
    public SharedStateHolder(HistoryDataBase HistoryDataBase) {
        kind = 0;

        owner = HistoryDataBase;
        target = new InsertAdapter(this, HistoryDataBase, 7);
        holder = new HistoryEntityWriter(HistoryDataBase, 0);
        store = new HistoryEntityWriter(HistoryDataBase, 1);
        source = new SharedStatement(this, HistoryDataBase, 1);
    }

    public SharedStateHolder(View view, ViewGroup viewGroup,
                             i_2 someSimpleManager, androidx.fragment.app.k_2 someFragmentFactory,
                             androidx.fragment.app.f1_2 operation) {
        kind = 2;

        source = someFragmentFactory;

        owner = view;
        target = viewGroup;
        holder = someSimpleManager;
        store = operation;
    }

    public SharedStateHolder(ServiceBinder GoogleServicesForegroundService, ServiceCallback MovieWatcherService,
                             ComponentName componentName) {
        kind = 1;

        // Owner is created only to serve as a lock.
        owner = new Object();
        target = GoogleServicesForegroundService;
        holder = MovieWatcherService;
        store = componentName;
        source = null;
    }

    public SharedStateHolder(Context context, int flags) {
        kind = flags;
        switch (kind) {
            case 8:
                Checks.checkNotNullParameter(context, "context");
                // Kind 8: owner is the preference key read by getIntPreference. Holder is an
                // editor of the "officeMaster" preferences held in store.
                owner = "checkTheme";
                source = "them";
                SharedPreferences preferences_sharedPreferences =
                        context.getSharedPreferences("officeMaster", 0);

                android.content.SharedPreferences.Editor editor_2;
                Checks.checkNotNull(preferences_sharedPreferences);
                store = preferences_sharedPreferences;
                editor_2 = preferences_sharedPreferences.edit();
                Checks.checkNotNullValue(editor_2, "edit(...)");
                holder = editor_2;
                target = context;
                return;
            default:
                Checks.checkNotNullParameter(context, "context");
                owner = context;

                // An Activity context targets its own class. Any other context uses the package
                // launch intent, or an empty intent if there is none.
                android.content.Intent intent =
                        context instanceof android.app.Activity ? new android.content.Intent((android.content.Context) owner,
                                ((android.content.Context)
                                        owner).getClass()) :
                                context.getPackageManager().
                                        getLaunchIntentForPackage
                                                (((android.content.Context) owner).getPackageName());

                if (intent == null) {
                    intent = new android.content.Intent();
                }

                // This is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10000000 | 0x8000),
                // so the deep link replaces the existing task.
                intent.addFlags(268468224);
                target = intent;
                store = new ArrayList();
                return;
        }
    }
}
