// Stand-in for a Play services class (common.api.Scope, an OAuth scope).
package com.google.android.gms.common.api;

public final class Scope {
    /**
     * Keeps neither argument, while Scope stores the URI and returns it from getScopeUri.
     */
    public Scope(int versionCode, String scopeUri) {
    }
}
