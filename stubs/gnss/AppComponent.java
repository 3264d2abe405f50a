// Stand-in for a Hilt generated component (the application component).
package gnss;

public interface AppComponent {
}
