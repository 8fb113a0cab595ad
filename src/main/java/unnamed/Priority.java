/*
 * Declares four priority levels, listed from LOW up to IMMEDIATE.
 */
package unnamed;

public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
