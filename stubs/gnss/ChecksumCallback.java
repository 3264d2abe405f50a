// Stand-in for a Play services internal (receives an APK checksum as hex, or null).
package gnss;

public class ChecksumCallback {
    public void complete(String checksum) {
    }
}
