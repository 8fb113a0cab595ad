/*
 * Defines six status constants; UNKNOWN holds ordinal zero and PERMANENTLY_CLOSED ordinal five.
 */
package unnamed;

public enum OpeningStatus {
    UNKNOWN,
    OPEN_NOW,
    OPEN_24_HOURS,
    CLOSED,
    TEMPORARILY_CLOSED,
    PERMANENTLY_CLOSED;

}
