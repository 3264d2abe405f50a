/*
 * Four optional edge sizes. Each field is boxed, so null can mean unset.
 */
package gnss;

public final class Insets {

    public Integer left, top, right, bottom;
}
