// Stand-in for a Play services internal (flag configuration supplier).
package gnss;

public interface tE0 {
    Object zza_7();
}
