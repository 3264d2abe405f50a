// Stand-in for a Hilt generated component (a state binding).
package gnss;

public interface StateComponent {
}
