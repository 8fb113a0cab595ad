/*
 * Single-method callback: onResult takes nothing and returns nothing.
 */
package unnamed;

public interface Callback2 {
    void onResult();
}
