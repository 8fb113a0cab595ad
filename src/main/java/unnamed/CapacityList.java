package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Random-access list that can produce a mutable copy with a given capacity.
 */
public interface CapacityList extends List, RandomAccess {
	/**
	 * RandomAccess marks fast indexed access, so callers may loop by index.
	 */
	CapacityList mutableCopyWithCapacity(int newCapacity);
}
