/*
 * Exposes bytes held by an owner object as a readable source that counts as open only while the
 * owner's g field points back at this instance. close() clears that link, and reads are capped by
 * owner.a(byteCount) and delegated to owner.a.
 */
package unnamed;

public final class CacheSource implements DataSource {
    public final com.apollographql.apollo.internal.b owner;

    public CacheSource(com.apollographql.apollo.internal.b owner) {
        this.owner = owner;
    }

    @Override
    public final void close() {
        com.apollographql.apollo.internal.b owner = this.owner;
        if (ObjectsEquality.areEqual(owner.g, this)) {
            owner.g = null;
        }
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        // getClass() acts as a null check, so a null sink throws before the owner is touched.
        sink.getClass();
        if (byteCount < 0) {
            FailureThrower.throwArgument(InternalUtils.appendLong(byteCount, "byteCount < 0: "));
            return 0L;
        }
        com.apollographql.apollo.internal.b owner = this.owner;
        if (!ObjectsEquality.areEqual(owner.g, this)) {
            ArrayUtils.fail("closed");
            return 0L;
        }
        long available = owner.a(byteCount);
        // A zero cap means no bytes remain, so -1 is returned as end of stream.
        if (available == 0) {
            return -1L;
        }
        return owner.a.read(sink, available);
    }

    @Override
    public final okio.d timeout() {
        return this.owner.a.timeout();
    }
}
