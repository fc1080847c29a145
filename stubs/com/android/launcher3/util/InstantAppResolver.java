// Stand-in for com.android.launcher3.util.InstantAppResolver (upstream Launcher3): the default resolver, which knows no instant apps.
package com.android.launcher3.util;

public class InstantAppResolver {

    public InstantAppResolver() {
    }
}
