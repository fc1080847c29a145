// Stand-in for the upstream launcher's Folder (renamed into hype): only the members the launcher calls.
package hype;

import java.util.ArrayList;

public class LauncherFolder {
    // The items shown in this folder.
    public final ArrayList<LauncherItem> items = new ArrayList<>();
}
