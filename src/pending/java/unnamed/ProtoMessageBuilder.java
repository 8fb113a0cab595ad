/*
 * Builder over a LiteMessage, with the same clone and default-instance behaviour as
 * LiteMessageBuilder.
 */
package unnamed;

public final class ProtoMessageBuilder extends LiteBuilder implements LiteMessageOrBuilder {
   @Override
   public final LiteMessage getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final Object clone() {
      return this.copyBuilder();
   }

   public ProtoMessageBuilder(LiteMessage message) {
      super(message);
   }
}
