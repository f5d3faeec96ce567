// Stand-in for WebView's web-message boundary interface.
package org.chromium.support_lib_boundary;

public interface WebMessageBoundaryInterface {
    String getData();
}
