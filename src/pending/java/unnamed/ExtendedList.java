/*
 * Raw List subtype that adds CollectionMarker and declares nothing else.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List, CollectionMarker {}
