/*
 * Holds a Serializer, a count, and an ObjectCache made with 150 and a PoolCallback on this object.
 */
package unnamed;

public final class RecycledObjectPool {
  public final ObjectCache pool = ObjectCaches.create(150, new PoolCallback(this));
  public final Serializer source;

  public int count;

  public RecycledObjectPool(Serializer source) {
    this.source = source;
  }
}
