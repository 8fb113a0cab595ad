/*
 * Checked exception that carries either a fixed "re-execute call" message or a wrapped cause.
 */
package ixrerex.core;

public class KeyUpdateException extends Exception {

    public KeyUpdateException() {
        super("keyupdate - re-execute call!");
    }

    public KeyUpdateException(Exception exception) {
        super(exception);
    }
}
