// Stand-in for a Play services internal (a source a holder keeps).
package gnss;

public class HeldSource {
}
