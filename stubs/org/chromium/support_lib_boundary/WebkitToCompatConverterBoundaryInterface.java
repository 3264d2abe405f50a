// Stand-in for androidx.webkit's WebView boundary interface (WebkitToCompatConverterBoundaryInterface).
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
