package hype;

import com.android.launcher3.Workspace;

/** The launcher and pages that the overlay mode of WorkspaceAnimator moves (ThemeState is another class). */
public final class WorkspaceOverlayState {
    public final AppComponents launcher;
    public final Workspace workspace;

    public WorkspaceOverlayState(AppComponents launcher, Workspace workspace) {
        this.launcher = launcher;
        this.workspace = workspace;
    }
}
