// Stand-in for an androidx.work internal (battery-not-low tracker).
package gnss;

public class X7 extends Wd {
}
