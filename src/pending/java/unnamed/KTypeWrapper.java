/*
 * Wraps a non-null ReturnType so it can stand in for it: the three accessors pass straight
 * through, and two wrappers are equal only when their delegates are equal and both classifiers are
 * class references that ChannelFactory.resolveClass maps to equal objects.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accessors forward to the delegate.
 */
public final class KTypeWrapper implements ReturnType {
    public final ReturnType delegate;

    public KTypeWrapper(ReturnType delegate) {
        // getClass() makes a null delegate throw NullPointerException at construction.
        delegate.getClass();

        this.delegate = delegate;
    }

    public List getArguments() {
        return this.delegate.getArguments();
    }

    public TypeClassifier getClassifier() {
        return delegate.getClassifier();
    }

    public boolean isMarkedNullable() {
        return delegate.isMarkedNullable();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        // For any other type otherType is null, and with a non-null delegate areEqual then fails,
        // so equals returns false.
        KTypeWrapper wrapper = other instanceof KTypeWrapper ? (KTypeWrapper) other : null;
        ReturnType otherType = wrapper != null ? wrapper.delegate : null;
        if (!Intrinsics.areEqual(delegate, otherType)) {
            return false;
        }

        TypeClassifier classifier = getClassifier();
        if (!(classifier instanceof ClassReference)) {
            return false;
        }

        ReturnType otherReturn = other instanceof ReturnType ? (ReturnType) other : null;
        // Past the delegate check other must be a KTypeWrapper, so this cast cannot fail.
        TypeClassifier otherClassifier = otherReturn != null ? ((KTypeWrapper) otherReturn).getClassifier() : null;

        if (otherClassifier != null && otherClassifier instanceof ClassReference) {
            // Comparing resolved values lets two distinct ClassReference objects match when they
            // resolve to equal objects.
            Object javaClass1 = ChannelFactory.resolveClass((ClassReference) classifier);
            Object javaClass2 = ChannelFactory.resolveClass((ClassReference) otherClassifier);
            return javaClass1.equals(javaClass2);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the delegate, which equals requires to match.
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return "KTypeWrapper: " + delegate;
    }
}
