/*
 * Joins CoroutineScope with zt3 and adds no members of its own.
 */
package unnamed;


import kotlinx.coroutines.CoroutineScope;

public interface yc3 extends CoroutineScope, zt3 {
}
