// Stand-in for a protobuf-lite internal (message info factory).
package gnss;

public interface Fu0 {
}
