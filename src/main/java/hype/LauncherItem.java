package hype;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;

/**
 * A home-screen item (the launcher framework's item info): where it sits and what it opens.
 */
public class LauncherItem {
    public long id = -1;
    public int itemType;
    public long container = -1;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int rank;
    public CharSequence title;
    public UserHandle user = Process.myUserHandle();

    // Set while the item can't be opened (suspended, safe mode, quiet profile...).
    public int runtimeStatusFlags;

    public boolean isDisabled() {
        return runtimeStatusFlags != 0;
    }

    public Intent getIntent() {
        return null;
    }

    public ComponentName getTargetComponent() {
        Intent intent = getIntent();
        return intent == null ? null : intent.getComponent();
    }
}
