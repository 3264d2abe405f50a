// Stand-in for a Hilt generated component (a settings module's binding).
package gnss;

public interface SettingsComponent {
}
