// Stand-in for a library internal (a settings holder).
package gnss;

public class BaseSettings {
}
