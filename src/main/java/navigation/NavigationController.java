package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.techpulsestudio.documentReader.Pdfreader.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import graphs.GraphSearch;

/**
 * Shows the destinations of a graph, one at a time, as fragments in a container view of the
 * activity, and keeps the back stack of the destinations visited. Back pops that stack while it
 * holds more than one destination.
 */
public class NavigationController {

    /** Told about every destination that becomes the current one. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavigationController controller, DestinationNode destination, Bundle arguments);
    }

    public static final String KEY_DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds";

    public final Context context;
    public final FragmentActivity activity;
    public final int containerId;
    public DestinationGraph graph;
    // True when the start intent carried deep link ids and the back stack was built from them.
    public boolean deepLinkHandled;
    public final ArrayList<DestinationNode> backQueue = new ArrayList<>();
    public final CopyOnWriteArrayList<OnDestinationChangedListener> listeners = new CopyOnWriteArrayList<>();
    private DestinationNode lastDispatched;

    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            DestinationNode current = getCurrentDestination();
            if (current != null && popBackStackInternal(current.id, true, false)) {
                dispatchOnDestinationChanged();
            }
        }
    };

    public NavigationController(FragmentActivity activity, int containerId) {
        this.context = activity;
        this.activity = activity;
        this.containerId = containerId;
        activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
    }

    /**
     * The controller of the container view with this id, made on first use with the graph read
     * from graphResId (an XML resource). The container keeps it as a tag.
     */
    public static NavigationController findNavController(Activity activity, int containerId, int graphResId) {
        View container = activity.findViewById(containerId);
        if (container == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a navigation host with id " + containerId);
        }
        Object tag = container.getTag(R.id.nav_controller_view_tag);
        if (tag instanceof NavigationController) {
            return (NavigationController) tag;
        }
        NavigationController controller = new NavigationController((FragmentActivity) activity, containerId);
        container.setTag(R.id.nav_controller_view_tag, controller);
        controller.setGraph(graphResId);
        return controller;
    }

    /**
     * Reads the graph and shows its start destination, or the destinations whose ids the start
     * intent carries as a deep link, or the destination whose fragment the activity got back after
     * being re-created.
     */
    public final void setGraph(int graphResId) {
        graph = inflateGraph(graphResId);
        backQueue.clear();
        deepLinkHandled = false;
        Intent intent = activity.getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        int[] deepLinkIds = extras != null ? extras.getIntArray(KEY_DEEP_LINK_IDS) : null;
        if (deepLinkIds != null) {
            for (int id : deepLinkIds) {
                DestinationNode node = findDestination(graph, id);
                if (node == null) {
                    backQueue.clear();
                    break;
                }
                if (node instanceof DestinationGraph) {
                    node = GraphSearch.findStartDestination((DestinationGraph) node);
                }
                if (backQueue.isEmpty() || backQueue.get(backQueue.size() - 1) != node) {
                    backQueue.add(node);
                }
            }
            deepLinkHandled = !backQueue.isEmpty();
        }
        if (backQueue.isEmpty()) {
            DestinationNode start = GraphSearch.findStartDestination(graph);
            backQueue.add(start);
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(containerId);
            DestinationNode restored = shown != null ? findByClassName(graph, shown.getClass().getName()) : null;
            if (restored != null && restored != start) {
                backQueue.add(restored);
            }
        }
        showCurrent();
        dispatchOnDestinationChanged();
    }

    public final DestinationGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public final DestinationNode getCurrentDestination() {
        return backQueue.isEmpty() ? null : backQueue.get(backQueue.size() - 1);
    }

    public final int countDestinationsOnBackStack() {
        return backQueue.size();
    }

    /** The graph itself when the id is the graph's, else the destination with the id in it. */
    public static DestinationNode findDestination(DestinationGraph graph, int destinationId) {
        if (graph.id == destinationId) {
            return graph;
        }
        return graph.findNode(destinationId);
    }

    /**
     * Pops the back stack down to the destination with popUpToId (kept), then shows the
     * destination with destinationId on top, unless it is already the current one. A graph id
     * stands for its start destination.
     */
    public final void navigate(int destinationId, int popUpToId) {
        DestinationNode node = findDestination(getGraph(), destinationId);
        if (node == null) {
            throw new IllegalArgumentException("Navigation destination " + context.getResources().getResourceName(destinationId) + " is unknown to this NavigationController");
        }
        if (node instanceof DestinationGraph) {
            node = GraphSearch.findStartDestination((DestinationGraph) node);
        }
        popEntries(popUpToId, false);
        if (getCurrentDestination() != node) {
            backQueue.add(node);
        }
        updateBackCallback();
        showCurrent();
        dispatchOnDestinationChanged();
    }

    /**
     * Pops every destination above the topmost one with this id, and that one too when inclusive,
     * then shows the new current destination. False when the id is not on the stack or nothing
     * was popped. Popped screens keep no state here, whatever saveState asks: they are built
     * afresh when shown again.
     */
    public final boolean popBackStackInternal(int destinationId, boolean inclusive, boolean saveState) {
        if (!popEntries(destinationId, inclusive)) {
            return false;
        }
        showCurrent();
        return true;
    }

    /**
     * Tells the listeners about the current destination when it changed since the last call.
     * False when the back stack is empty.
     */
    public final boolean dispatchOnDestinationChanged() {
        DestinationNode current = getCurrentDestination();
        if (current == null) {
            return false;
        }
        if (current != lastDispatched) {
            lastDispatched = current;
            for (OnDestinationChangedListener listener : listeners) {
                listener.onDestinationChanged(this, current, null);
            }
        }
        return true;
    }

    /** Adds the listener and tells it the current destination at once, when there is one. */
    public final void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        DestinationNode current = getCurrentDestination();
        if (current != null) {
            listener.onDestinationChanged(this, current, null);
        }
    }

    public final void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    private boolean popEntries(int destinationId, boolean inclusive) {
        int index = -1;
        for (int i = backQueue.size() - 1; i >= 0; i--) {
            if (backQueue.get(i).id == destinationId) {
                index = i;
                break;
            }
        }
        int keep = inclusive ? index : index + 1;
        if (index < 0 || keep >= backQueue.size()) {
            return false;
        }
        while (backQueue.size() > keep) {
            backQueue.remove(backQueue.size() - 1);
        }
        updateBackCallback();
        return true;
    }

    private void updateBackCallback() {
        backCallback.setEnabled(backQueue.size() > 1);
    }

    // Puts the current destination's fragment into the container, unless it is shown already.
    private void showCurrent() {
        updateBackCallback();
        DestinationNode current = getCurrentDestination();
        if (current == null || current.className == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment shown = fragmentManager.findFragmentById(containerId);
        if (shown != null && shown.getClass().getName().equals(current.className)) {
            return;
        }
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(activity.getClassLoader(), current.className);
        fragmentManager.beginTransaction().setReorderingAllowed(true).replace(containerId, fragment).commit();
    }

    private static DestinationNode findByClassName(DestinationGraph graph, String className) {
        for (DestinationNode node : graph.nodes.values()) {
            if (className.equals(node.className)) {
                return node;
            }
            if (node instanceof DestinationGraph) {
                DestinationNode nested = findByClassName((DestinationGraph) node, className);
                if (nested != null) {
                    return nested;
                }
            }
        }
        return null;
    }

    /**
     * Reads a graph resource: a &lt;navigation&gt; root (android:id, startDestination) holding
     * &lt;fragment&gt; destinations (android:id, android:name, android:label) and nested
     * &lt;navigation&gt; graphs.
     */
    private DestinationGraph inflateGraph(int graphResId) {
        XmlResourceParser parser = context.getResources().getXml(graphResId);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            ArrayDeque<DestinationGraph> open = new ArrayDeque<>();
            DestinationGraph root = null;
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                String tagName = parser.getName();
                if (type == XmlPullParser.END_TAG && "navigation".equals(tagName)) {
                    open.pop();
                    continue;
                }
                if (type != XmlPullParser.START_TAG || !("navigation".equals(tagName) || "fragment".equals(tagName))) {
                    continue;
                }
                TypedArray a = context.getResources().obtainAttributes(attrs, R.styleable.NavigationNode);
                int id = a.getResourceId(R.styleable.NavigationNode_android_id, 0);
                CharSequence label = a.getText(R.styleable.NavigationNode_android_label);
                String className = a.getString(R.styleable.NavigationNode_android_name);
                int startDestinationId = a.getResourceId(R.styleable.NavigationNode_startDestination, 0);
                a.recycle();
                DestinationNode node;
                if ("navigation".equals(tagName)) {
                    DestinationGraph nested = new DestinationGraph(id, label);
                    nested.startDestinationId = startDestinationId;
                    node = nested;
                } else {
                    node = new DestinationNode(id, className, label);
                }
                if (!open.isEmpty()) {
                    open.peek().addDestination(node);
                } else if (node instanceof DestinationGraph) {
                    root = (DestinationGraph) node;
                }
                if (node instanceof DestinationGraph) {
                    open.push((DestinationGraph) node);
                }
            }
            if (root == null) {
                throw new IllegalArgumentException("The graph resource has no <navigation> root");
            }
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read the navigation graph", e);
        } finally {
            parser.close();
        }
    }
}
