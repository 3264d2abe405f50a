// Stand-in for an Okio internal (BufferedSink).
package gnss;

public interface DataSink {
}
