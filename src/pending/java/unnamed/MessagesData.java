/*
 * Wrapper around a single NextAndEdges value: equals and hashCode delegate to it, and toString
 * prints it as Data(messages=...).
 */
package unnamed;

public final class MessagesData implements SchemaMarker {
   public final NextAndEdges messages;

   public MessagesData(NextAndEdges messages) {
      this.messages = messages;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Only another MessagesData can be equal; a null messages field makes equals and hashCode
         // throw.
         return other instanceof MessagesData && this.messages.equals(((MessagesData)other).messages);
      }
   }

   @Override
   public final int hashCode() {
      return this.messages.hashCode();
   }

   @Override
   public final String toString() {
      return "Data(messages=" + this.messages + ')';
   }
}
