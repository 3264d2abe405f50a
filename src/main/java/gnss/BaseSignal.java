/*
 * Abstract subclass of SignalBase that adds no members of its own.
 */
package gnss;

public abstract class BaseSignal extends SignalBase {
}
