// Stand-in for a Guava internal (UnmodifiableListIterator, as bundled with media3).
package gnss;

public class FrozenListIterator {
}
