// Stand-in for a library internal (a listened value).
package gnss;

public class Jz {
}
