/*
 * Message builder that reports the inherited defaultInstance as its default and delegates clone to
 * cloneBuilder.
 */
package unnamed;

public final class ProtoBuilder extends GeneratedMessageLite implements DefaultInstanceProvider {
   @Override
   public final MessageLite getDefaultInstanceForType() {
      return defaultInstance;
   }

   public ProtoBuilder(MessageLite instance) {
      super(instance);
   }

   @Override
   public final Object clone() {
      return cloneBuilder();
   }
}
