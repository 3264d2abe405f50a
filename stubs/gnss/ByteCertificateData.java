// Stand-in for a Play services internal (certificate data from bytes).
package gnss;

public class ByteCertificateData extends CertificateData {
    public ByteCertificateData(byte[] bytes) {
    }
}
