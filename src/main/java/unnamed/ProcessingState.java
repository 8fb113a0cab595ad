/*
 * A single-constant enum whose constructor takes no arguments and does nothing.
 */
package unnamed;

public enum ProcessingState {
    OUT_OF_ORDER;

    ProcessingState() {
    }
}
