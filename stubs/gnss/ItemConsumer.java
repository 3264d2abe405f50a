// Stand-in for a media3 internal (Consumer).
package gnss;

public interface ItemConsumer {
    void accept(Object item);
}
