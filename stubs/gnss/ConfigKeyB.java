// Stand-in for an OM SDK internal (JavaScript session service).
package gnss;

public class ConfigKeyB {
    /** The sessions. */
    public Object g;
}
