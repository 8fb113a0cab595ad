/*
 * Factory whose behaviour is fixed by kind. Kind 0, used by primaryFactory, requires a primary
 * entry, casts every entry's primitive to PrimitiveImpl and returns a new PrimitiveImpl. Any other
 * kind, used by secondaryFactory, requires a primary entry and returns a PrimitiveSetHolder
 * wrapping the given set. In both cases a missing primary calls IndexFailure.fail, and null is
 * returned if that call returns.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

/**
 * Implementation of {@link PrimitiveFactory} for two kinds of primitives, selected by {@code kind}.
 */
public final class PrimitiveSetFactory implements PrimitiveFactory {
    public static final PrimitiveSetFactory primaryFactory =
      new PrimitiveSetFactory(0);
    public static final PrimitiveSetFactory secondaryFactory =
      new PrimitiveSetFactory(1);

    public final int kind;

    public PrimitiveSetFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ConnectivityNetworkObserver connectivityNetworkObserver) {
        int i = this.kind;
        ConnectivityNetworkObserver primitiveSet = connectivityNetworkObserver;
        switch(i) {
            case 0:
                if ((PrimitiveEntry) primitiveSet.primary == null) {
                    IndexFailure.fail("no primary in primitive set");
                    return null;
                }
                // The entries map's values are lists of PrimitiveEntry; an entry whose primitive
                // is not a PrimitiveImpl throws ClassCastException here.
                Iterator iterator = ((ConcurrentMap) primitiveSet.entries).values().iterator();
                while (iterator.hasNext()) {
                    for (PrimitiveEntry primitiveEntry : (List<PrimitiveEntry>) iterator.next()) {
                        PrimitiveImpl primitiveimpl = (PrimitiveImpl) primitiveEntry.primitive;
                    }
                }
                return new PrimitiveImpl();
            default:
                PrimitiveSetHolder PrimitiveSetWrapper = new PrimitiveSetHolder();
                if ((PrimitiveEntry) primitiveSet.primary == null) {
                    IndexFailure.fail("Missing primary primitive.");
                    return null;
                }
                PrimitiveSetWrapper.primitiveSet = primitiveSet;
                return PrimitiveSetWrapper;
        }
    }

    @Override
    public final Class getPrimitiveClass() {
        switch(this.kind) {
            case 0:
                return PrimitiveImpl.class;
            default:
                return PrimitiveSetHolderView.class;
        }
    }

    /**
     * Returns the same class as getPrimitiveClass for each kind.
     */
    @Override
    public final Class getKeyClass() {
        switch(this.kind) {
            case 0:
                return PrimitiveImpl.class;
            default:
                return PrimitiveSetHolderView.class;
        }
    }
}
