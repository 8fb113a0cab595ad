/*
 * Marker interface that extends kotlinx Flow and declares nothing of its own.
 */
package unnamed;


import kotlinx.coroutines.flow.Flow;

public interface ResultMarker extends Flow {
}
