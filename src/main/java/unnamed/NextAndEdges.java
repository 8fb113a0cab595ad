/*
 * Value pair of a possibly null next object and a non-null edges list, with equality and hashing
 * over both. next is compared null-safely through Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NextAndEdges {
  public final Object next;
  public final ArrayList edges;

  public NextAndEdges(Object obj, ArrayList list) {
    this.next = obj;
    this.edges = list;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NextAndEdges)) {
      return false;
    }
    NextAndEdges nextAndEdges = (NextAndEdges) obj;
    return Intrinsics.areEqual(this.next, nextAndEdges.next) && this.edges.equals(nextAndEdges.edges);
  }

  @Override // java.lang.Object
  public final int hashCode() {
    Object obj = this.next;
    // A null next adds 0, so with next null and an empty edges list the hash is the empty list's
    // hash, 1.
    return this.edges.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
  }

  @Override // java.lang.Object
  public final String toString() {
    return "Messages(next=" + this.next + ", edges=" + this.edges + ")";
  }
}
