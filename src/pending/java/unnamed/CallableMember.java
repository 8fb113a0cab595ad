/*
 * Describes a member that can be invoked with positional arguments through call or with a map of
 * arguments through callBy, and that exposes its name, parameters, return type, type parameters,
 * visibility and its abstract, final, open and suspend flags.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface CallableMember extends Annotated {
    public abstract Object call(Object... args);

    public abstract Object callBy(Map args);

    public abstract String getName();

    public abstract List getParameters();

    public abstract ReturnType getReturnType();

    public abstract List getTypeParameters();

    public abstract Visibility getVisibility();

    public abstract boolean isAbstract();

    public abstract boolean isFinal();

    public abstract boolean isOpen();

    public abstract boolean isSuspend();
}
