// Stand-in for the edit bar of the upstream launcher framework's Workspace (shown over the pages in edit mode): only the members the launcher calls.
package com.android.launcher3;

public class WorkspaceEditBar {
    // The pages the bar edits.
    private final Workspace workspace;
    // Whether the bar is shown, and whether it edits the page layout (rather than the icon pack).
    public boolean shown;
    public boolean editPage;

    public WorkspaceEditBar(Workspace workspace) {
        this.workspace = workspace;
    }

    // Shows or hides the bar for the given edit kind; the icon-pack kind opens the launcher's icon-pack panel.
    public void setShown(boolean shown, boolean editPage) {
        this.shown = shown;
        this.editPage = editPage;
        if (shown && !editPage && workspace.launcher instanceof projekt.launcher.ProjektLauncher) {
            ((projekt.launcher.ProjektLauncher) workspace.launcher).showIconPackPanel();
        }
    }
}
