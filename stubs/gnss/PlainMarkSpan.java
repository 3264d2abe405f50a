// Stand-in for a media3 internal (HorizontalTextInVerticalContextSpan).
package gnss;

public class PlainMarkSpan {
}
