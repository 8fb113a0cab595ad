/*
 * Concrete builder over a MessageBase: clone delegates to cloneBuilder, and the default instance
 * is the inherited defaultInstance field.
 */
package unnamed;

public final class MessageBuilder3 extends MessageBuilderBase implements DefaultInstanceProvider {
   @Override
   public Object clone() {
      return this.cloneBuilder();
   }

   @Override
   public MessageBase getDefaultInstanceForType() {
      return this.defaultInstance;
   }

   public MessageBuilder3(MessageBase message) {
      super(message);
   }
}
