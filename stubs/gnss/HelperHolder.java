// Stand-in for a Guava internal (AggregateFutureState, the state the atomic helper updates).
package gnss;

public class HelperHolder {
}
