// Stand-in for androidx.webkit's WebView boundary interface (StaticsBoundaryInterface).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
