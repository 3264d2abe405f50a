/*
 * Wrapper that holds one final HeldValue given at construction.
 */
package gnss;

public final class ValueHolder
{
    public final HeldValue delegate;

    public ValueHolder(HeldValue heldValue)
    {
        this.delegate = heldValue;
    }
}
