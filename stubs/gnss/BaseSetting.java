// Stand-in for a library internal (a typed setting).
package gnss;

public abstract class BaseSetting {
    public abstract String getType();
}
