/*
 * Holds one ValueFuture, set in the constructor and never reassigned.
 */
package unnamed;

public final class ValueFutureHolder
{
    public final ValueFuture state;

    public ValueFutureHolder(ValueFuture state)
    {
        this.state = state;
    }
}
