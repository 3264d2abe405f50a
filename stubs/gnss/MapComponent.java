// Stand-in for a Hilt generated component (a map module's binding).
package gnss;

public interface MapComponent {
}
