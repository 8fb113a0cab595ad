/*
 * Iterable view whose iterator comes from the owner's strategy, cast to PushNotificationHandler,
 * calling splitIterator with the owner and key. No result is cached, so each iterator() or
 * toString call asks the strategy again. toString writes the elements through
 * ElementFormatter.format as a bracketed list, for example [a, b] for two elements and [] for
 * none.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class JoinedIterable implements Iterable {

  public final String key;
  public final SplitterHolder owner;

  public JoinedIterable(final SplitterHolder owner, final String key) {
    this.key = key;
    this.owner = owner;
  }

  @Override
  public final Iterator iterator() {
    final SplitterHolder owner = this.owner;
    return ((PushNotificationHandler) owner.strategy).splitIterator(owner, this.key);
  }

  @Override
  public final String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append('[');
    final Iterator iterator = this.iterator();
    while (true) {
      try {
        // The first element is written with no separator, so ", " only appears between elements.
        if (iterator.hasNext()) {
          ((Appendable) builder).append(ElementFormatter.format(iterator.next()));
          while (iterator.hasNext()) {
            ((Appendable) builder).append((CharSequence) ", ");
            ((Appendable) builder).append(ElementFormatter.format(iterator.next()));
          }
        }
        builder.append(']');
        return builder.toString();
      } catch (final IOException ex) {
        Check.propagate(ex);
        return null;
      }
    }
  }
}
