/*
 * Abstract base for mutable property references. getDelegate is forwarded to the reflected
 * reference, invoke reads through get, and set is left to subclasses. The getter, setter and
 * accessor methods call through to the reflected reference or to each other, but each returns
 * null.
 */
package unnamed;


import kotlin.jvm.internal.Reflection;

public abstract class PropertyReference extends PropertyReferenceBase implements KMutableProperty {
    @Override
    public CallableMember computeReflected() {
        // Touches the reflection factory, then returns this, so the reference serves as its own
        // reflected form.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((PropertyReference) getReflected()).getDelegate(obj);
    }

    @Override
    public PropertyGetter getGetter() {
        ((PropertyReference) getReflected()).getGetter();
        return null;
    }

    public ComposeCallback getSetter() {
        ((PropertyReference) getReflected()).getSetter();
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        // The one-argument call form reads the property value for the given receiver.
        return get(obj);
    }

    public PropertyGetterAccessor getGetterAccessor() {
        getGetter();
        return null;
    }

    public PropertySetterAccessor getSetterAccessor() {
        getSetter();
        return null;
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract void set(Object receiver, Object value);
}
