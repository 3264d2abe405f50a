/*
 * Final, empty subclass of BaseSettings; all behaviour comes from the base class.
 */
package gnss;

public final class DefaultSettings extends BaseSettings {
}
