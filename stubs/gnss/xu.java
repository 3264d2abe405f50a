// Stand-in for an AndroidX WebKit internal (JsReplyProxy implementation).
package gnss;

public class xu {
}
