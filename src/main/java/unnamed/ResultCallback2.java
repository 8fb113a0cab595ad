/*
 * Callback for the four outcomes of an operation: start, success, failure and cancellation.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailure();

    void onCancel();

    void onStart();

    void onSuccess();
}
