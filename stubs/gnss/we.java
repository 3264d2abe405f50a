// Stand-in for a library internal (a routed value).
package gnss;

public class we {
}
