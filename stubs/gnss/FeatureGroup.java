// Stand-in for an androidx.webkit internal (a group of WebView features).
package gnss;

public class FeatureGroup {
}
