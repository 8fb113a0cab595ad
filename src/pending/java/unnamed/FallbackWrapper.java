/*
 * Component factory that wraps the delegate's newly created component, or returns a
 * FallbackComponent when no delegate was given.
 */
package unnamed;

public final class FallbackWrapper extends ComponentFactory {

    public final WrapperFactory wrapperFactory;

    public final ComponentFactory delegate;

    public FallbackWrapper(WrapperFactory wrapper, ComponentFactory delegate) {
        this.wrapperFactory = wrapper;
        this.delegate = delegate;
    }

    @Override
    public final ComponentHandle create(FactoryContext context, ErrorCallback errorCallback) {
        ComponentFactory delegate = this.delegate;
        // The delegate is read once into a local. The context and errorCallback reach only the
        // delegate and are never given to the fallback.
        return delegate != null ? new WrappedComponent(this, delegate.create(context, errorCallback)) : new FallbackComponent(this);
    }
}
