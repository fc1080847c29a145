// Stand-in for com.android.launcher3.logging.UserEventDispatcher (upstream Launcher3): only the members the launcher calls; it logs nothing.
package com.android.launcher3.logging;

import android.content.Intent;
import android.view.View;

public class UserEventDispatcher {

    public UserEventDispatcher() {
    }

    public void onItemLaunched(View view, Intent intent) {
    }
}
