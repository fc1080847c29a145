package hype;

import java.util.ArrayList;

/**
 * The apps the launcher shows in its drawer (the AppInfos), guarded by synchronizing on appInfos.
 */
public final class AllAppsModel {
    public final ArrayList appInfos = new ArrayList();
    // appInfos under the name the model tasks use.
    public final ArrayList apps = appInfos;
}
