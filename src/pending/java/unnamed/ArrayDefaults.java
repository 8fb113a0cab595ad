/*
 * ArraySpec subclass with two shared instances, both built with array size 10.
 */
package unnamed;

public final class ArrayDefaults extends ArraySpec {
  public static final ArrayDefaults DEFAULT_SPEC = new ArrayDefaults(10);
  public static final ArrayDefaults ALT_SPEC = new ArrayDefaults(10);
  public ArrayDefaults(int arraySize) { super(arraySize); }
}
