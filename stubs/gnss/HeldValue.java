// Stand-in for a Play services internal (a value a holder keeps).
package gnss;

public class HeldValue {
}
