// Stand-in for a Play services internal (GoogleCertificates certificate data).
package gnss;

public abstract class CertificateData {
}
