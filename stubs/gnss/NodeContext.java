// Stand-in for a Guava internal (AbstractFuture's waiter/listener nodes).
package gnss;

public class NodeContext {
}
