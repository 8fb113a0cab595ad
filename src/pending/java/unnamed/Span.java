/*
 * Record of start, end and weight; start and position can change, and position starts at zero.
 */
package unnamed;

public final class Span implements SizedEntry {
   public int start;
   public final int end;
   public final float weight;
   public int position;

   public Span(int start, int end, float weight) {
      this.start = start;
      this.end = end;
      this.weight = weight;
   }
}
