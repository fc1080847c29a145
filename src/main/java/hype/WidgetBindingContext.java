package hype;

import com.android.launcher3.Workspace;

/** The result of binding widgets: the workspace they were bound into. */
public final class WidgetBindingContext implements ResultValue {
    public final Workspace workspace;

    public WidgetBindingContext(Workspace workspace) {
        this.workspace = workspace;
    }
}
