/*
 * A lite message class holding two su5 lists, both starting as mv5.e. The static block registers
 * DEFAULT_INSTANCE with lu5 when the class loads. Method d answers requests by number with a
 * status byte, schema info, a new instance, an eo5 built on the default, the default itself, or a
 * parser created once.
 */
package unnamed;

import java.util.List;

public final class ProtoMessageLite extends lu5 {
   private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
   // Field names are matched reflectively by the message schema.
   private su5 zzb = mv5.e;
   /**
    * This field starts as the same object as zzb.
    */
   private su5 zze = zzb;
   private static volatile jv5 PARSER;

   static {
      lu5.j(ProtoMessageLite.class, DEFAULT_INSTANCE);
   }

   public static ProtoMessageLite getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object d(int method, lu5 message) {
      // The method numbers map as follows: 1 gives byte 1, 3 the schema, 4 a fresh instance, 5 an
      // eo5, 6 the default and 7 the parser. The number 2 and any other value reach throw null,
      // which raises NullPointerException.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     }
                     jv5 parser = PARSER;
                     // PARSER is volatile and is read again inside the lock, so only one hu5 is
                     // ever created and published, even when several threads race.
                     if (parser == null) {
                        jv5 created;
                        synchronized (ProtoMessageLite.class) {
                           created = PARSER;
                           if (created == null) {
                              created = new hu5(DEFAULT_INSTANCE);
                              PARSER = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new eo5(DEFAULT_INSTANCE);
            }
            return new ProtoMessageLite();
         }
         // The nv5 schema receives the default instance and an object array that names the zp5 and
         // yp5 classes.
         Object[] objects = {"", zp5.class, "", yp5.class};
         ProtoMessageLite instance = DEFAULT_INSTANCE;
         return new nv5(instance, "", objects);
      }
      return (byte) 1;
   }

   public final List getFields() {
      return this.zzb;
   }

   public final su5 getUnknownFields() {
      return this.zze;
   }
}
