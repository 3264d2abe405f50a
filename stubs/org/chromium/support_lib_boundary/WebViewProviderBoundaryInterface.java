// Stand-in for androidx.webkit's WebView boundary interface (WebViewProviderBoundaryInterface).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
