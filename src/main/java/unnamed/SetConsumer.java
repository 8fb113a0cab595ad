/*
 * Single-method callback that receives a raw, untyped Set.
 */
package unnamed;

import java.util.Set;

public interface SetConsumer {
	void accept(Set dependencies);
}
