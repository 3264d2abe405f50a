// Stand-in for a Play services internal (settings request).
package gnss;

public class SettingsRequest {
}
