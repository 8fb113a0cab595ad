/*
 * Walks an int array by index, starting at zero, and yields primitive ints.
 */
package unnamed;

public final class IntArrayIterator extends AbstractIntIterator {
   public int position;
   public final int[] array;

   public IntArrayIterator(int[] array) {
      this.array = array;
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.array.length;
   }

   @Override
   public final int nextInt() {
      int value;
      try {
         // Past the end, position++ has already run, so the decrement keeps position at
         // array.length. The error is then reported and 0 is returned instead of throwing.
         value = this.array[this.position++];
      } catch (ArrayIndexOutOfBoundsException e) {
         --this.position;
         CoroutineLogger.reportError(e.getMessage());
         value = 0;
      }

      return value;
   }
}
