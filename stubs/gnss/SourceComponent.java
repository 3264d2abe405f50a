// Stand-in for a Google Mobile Ads internal (source component).
package gnss;

public interface SourceComponent {
}
