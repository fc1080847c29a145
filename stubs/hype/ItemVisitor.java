// Stand-in for the upstream launcher's Workspace.ItemOperator (renamed into hype): only the members the launcher calls.
package hype;

import android.view.View;

public interface ItemVisitor {
    boolean evaluate(View view, LauncherItem item);
}
