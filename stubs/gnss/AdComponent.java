// Stand-in for a Google Mobile Ads internal (ad component).
package gnss;

public interface AdComponent {
}
