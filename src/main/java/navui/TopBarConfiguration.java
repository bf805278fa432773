package navui;

import androidx.customview.widget.Openable;

import java.util.Set;

import host.NavigateUpFallback;

/**
 * Which destinations are top level (they show the drawer button instead of up) and the drawer to
 * open from them.
 */
public final class TopBarConfiguration {
    public final Set<Integer> topLevelDestinationIds;
    public final Openable openableLayout;
    public final NavigateUpFallback fallback;

    public TopBarConfiguration(Set<Integer> topLevelDestinationIds, Openable openableLayout, NavigateUpFallback fallback) {
        this.topLevelDestinationIds = topLevelDestinationIds;
        this.openableLayout = openableLayout;
        this.fallback = fallback;
    }
}
