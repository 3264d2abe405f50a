/*
 * A WebView that reads a raw resource whole as UTF-8 and loads it as HTML with no base URL.
 */
package gnss;

import android.content.Context;
import android.webkit.WebView;

import java.util.Scanner;

/**
 * A web view for the About pages; loadRaw() shows one of the app's raw HTML resources.
 */
public final class AboutWebView extends WebView {
    public AboutWebView(Context context) {
        super(context);
    }

    public void loadRaw(int rawId) {
        try (Scanner scanner = new Scanner(getResources().openRawResource(rawId), "UTF-8")) {
            // The \A delimiter makes next() return the whole stream as one token; for an empty
            // resource, next() throws NoSuchElementException.
            loadDataWithBaseURL(null, scanner.useDelimiter("\\A").next(), "text/html", "utf-8", null);
        }
    }
}
