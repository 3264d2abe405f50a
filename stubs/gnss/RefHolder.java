// Stand-in for a library internal (holds a reference).
package gnss;

public class RefHolder {
}
