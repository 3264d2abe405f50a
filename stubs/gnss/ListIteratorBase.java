// Stand-in for a Guava internal (UnmodifiableListIterator).
package gnss;

public class ListIteratorBase {
}
