// Stand-in for com.google.android.gms.common.api.Scope (Play services): only the members the launcher calls.
package com.google.android.gms.common.api;

public final class Scope {
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
