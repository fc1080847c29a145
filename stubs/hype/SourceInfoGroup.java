// Stand-in for Compose runtime's SourceInformationGroup (renamed into hype): only the members the launcher calls.
package hype;

import java.util.ArrayList;

public class SourceInfoGroup {
    // Anchors and nested groups; null when the group has none.
    public ArrayList children;
}
