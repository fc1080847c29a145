// Stand-in for androidx.navigation's Navigator: the state it was attached to and the members ComposeNavigator overrides.
package hype;

import java.util.List;

public abstract class Navigator {
    // The back stack this navigator works on (set when it is attached to a controller).
    public NavStateHolder state;

    public NavStateHolder getState() {
        return state;
    }

    public abstract void navigate(List entries, NavOptions options);

    public abstract void popBackStack(NavEntry entry, boolean saveState);

    public abstract DestinationNode createDestination();
}
