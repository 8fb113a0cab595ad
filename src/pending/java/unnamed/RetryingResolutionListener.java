/*
 * Stands between a resolver and a delegate listener. Errors reach the delegate first, and then a
 * TaskRunner built from this listener is queued on the owner's executor. Each result is rebuilt
 * with the owner stored under OWNER_KEY in fresh attributes, keeping its addresses and config,
 * before the delegate receives it.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Passes resolution results on tagged with the owning resolver; errors are passed on and followed
 * by a task on the owner's executor. A result that already carries an owner is reported instead.
 */
public final class RetryingResolutionListener extends ResolutionListener {
  public final ResolutionListener delegate;
  public final RetryingResolver owner;

  public RetryingResolutionListener(RetryingResolver owner, ResolutionListener delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public void onError(final Status2 error) {
    delegate.onError(error);
    RetryingResolver owner = this.owner;
    // The task is queued only after the delegate has seen the error.
    owner.executor.execute(new TaskRunner(this, 18));
  }

  @Override
  public void onResult(ResolutionOutcome resolved) {
    AttributeSet originalAttributes = resolved.attributes;
    AttributeSet newAttributes = AttributeSet.EMPTY;
    AttributeKey key = RetryingResolver.OWNER_KEY;
    Object existingOwner = originalAttributes.data.get(key);
    // A result already tagged with an owner is logged and dropped, so the delegate never receives
    // it.
    if (existingOwner != null) {
      CoroutineLogger.report("RetryingNameResolver can only be used once to wrap a NameResolver");
      return;
    }
    ResolverRef ownerRef = new ResolverRef(owner);
    // In an identity map, keys match by reference. The owner entry goes in first so the copy loop
    // cannot replace it.
    IdentityHashMap<AttributeKey, Object> data =
            new IdentityHashMap<>(1);
    data.put(key, ownerRef);
    for (Map.Entry existingEntry :
            (Set<Map.Entry>) originalAttributes.data.entrySet()) {
      // Only OWNER_KEY can already be present, and it was absent from the original, so every other
      // attribute is copied.
      if (!data.containsKey(existingEntry.getKey())) {
        data.put((AttributeKey) existingEntry.getKey(), existingEntry.getValue());
      }
    }
    newAttributes = new AttributeSet(data);
    resolved = new ResolutionOutcome(resolved.addresses, newAttributes, resolved.config);
    delegate.onResult(resolved);
  }
}
