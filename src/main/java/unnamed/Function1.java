/*
 * Single-argument function type that takes and returns Object, usable wherever kotlin.Function is
 * expected.
 */
package unnamed;

public interface Function1 extends kotlin.Function {
    Object invoke(Object obj);
}
