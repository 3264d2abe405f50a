// Stand-in for a library internal (a value listener's owner).
package gnss;

public class Jg {
}
