/*
 * Describes one component for registration: the interface types it is provided under, its
 * dependencies, two integer settings, the provider that yields its instance, and a third set. The
 * constructor keeps every set as an unmodifiable view. createComponent builds such a descriptor
 * around an object that already exists, with no dependencies.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {
    public final String name;

    public final Set providedInterfaces;

    public final Set dependencies;

    public final int flags;
    public final int type;

    public final InstanceProvider factory;

    public final Set publishedInterfaces;

    public ComponentDescriptor(
        final String name,
        final Set set,
        final Set set2,
        final int n,
        final int n2,
        final InstanceProvider factory,
        final Set set3
    ) {
        this.name = name;
        // unmodifiableSet wraps the set without copying it, so a caller that changes the set later
        // changes this descriptor too. createComponent hands in fresh HashSet copies for the first
        // two sets.
        this.providedInterfaces = Collections.unmodifiableSet((Set<?>)set);
        this.dependencies = Collections.unmodifiableSet((Set<?>)set2);
        this.flags = n;
        this.type = n2;
        this.factory = factory;
        this.publishedInterfaces = Collections.unmodifiableSet((Set<?>)set3);
    }

    public static ComponentBuilder required(final ComponentType qualified) {
        // Starts a builder that has only the given type and no extra types.
        return new ComponentBuilder(qualified, new ComponentType[0]);
    }

    public static ComponentBuilder optional(
        final Class<?> type
    ) {
        return new ComponentBuilder(type, new Class[0]);
    }

    public static ComponentDescriptor createComponent(final Object instance, final Class<?> anInterface, final Class<?> ... additionalInterfaces) {
        final HashSet c = new HashSet<>();
        final HashSet c2 = new HashSet();
        final HashSet c3 = new HashSet();
        // The primary interface goes in first. Each extra interface goes through
        // Checks.checkNotNull and is then added. Repeats collapse in the HashSet, so (obj,
        // A.class, A.class, B.class) yields two provided types.
        c.add(ComponentType.of(anInterface));

        for (final Class<?> class1 : additionalInterfaces) {
            Checks.checkNotNull(class1, "Null interface");
            c.add(ComponentType.of(class1));
        }
        // The descriptor's factory is a FixedInstanceProvider holding the object passed in, rather
        // than something that builds a new one.
        FixedInstanceProvider factory = new FixedInstanceProvider(instance, 1);


        // The name is null, flags and type are 0, and both the dependency and published sets are
        // empty.
        return new ComponentDescriptor(
                (String)null,
            new HashSet<>(c),
            new HashSet<>(c2),
            0,
            0,
               factory,
            c3
        );
    }

    @Override
    public final String toString() {
        // A createComponent result prints as Component<[...]>{0, type=0, deps=[]}, with the
        // provided types in HashSet iteration order.
        final StringBuilder sb = new StringBuilder("Component<");

        sb.append(Arrays.toString(this.providedInterfaces.toArray()));
        sb.append(">{");
        sb.append(this.flags);

        sb.append(", type=");
        sb.append(this.type);
        sb.append(", deps=");
        sb.append(Arrays.toString(this.dependencies.toArray()));
        sb.append("}"); return sb.toString();
    }
}
