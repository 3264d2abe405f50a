// Stand-in for a Play services internal (the trusted Google certificates).
package gnss;

public final class TrustedCertificates {
    public static final CertificateData[] certificates = new CertificateData[0];
}
