/*
 * Listener subtype that declares no members of its own.
 */
package gnss;

public interface Notifier extends Listener {
}
