/*
 * Forwards each ClientConnection operation to the connection returned by the subclass's
 * delegate(). delegate() is called again for every operation, so a subclass may switch targets
 * between calls. Only accept can be overridden; the other forwarders are final.
 */
package unnamed;

public abstract class DelegatingWrapper implements ClientConnection  {
    public abstract ClientConnection delegate();

    @Override
    public final Runnable schedule(Command command) {
        return delegate().schedule(command);
    }

    @Override
    public void accept(Status2 errorStatus) {
        delegate().accept(errorStatus);
    }

    @Override
    public final HeaderSet getHeaders() {
        return delegate().getHeaders();
    }

    @Override
    public final AttributeMap getAttributes() {
        return delegate().getAttributes();
    }
    @Override
    public final String toString() {
        // The string names this class and includes the current delegate.
        ToStringHelper toStringHelper = ObjectUtils.toStringHelper(this);
        toStringHelper.add(delegate(), "delegate");
        return toStringHelper.toString();
    }
}
