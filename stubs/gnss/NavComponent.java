// Stand-in for a Hilt generated component (a navigation module's binding).
package gnss;

public interface NavComponent {
}
