/*
 * Generated-message record holding an int, a nested record and a boolean, served to the message
 * runtime through dynamicMethod. The runtime selects a hook by number and gets back an
 * initialization marker, message info, a fresh instance, a builder, the registered default
 * instance or the shared parser. The default instance is built and registered once, when the class
 * initializes.
 */
package unnamed;

public final class ProtoRecord3 extends GeneratedMessage {
    private static volatile Parser parser;
    private static final ProtoRecord3 defaultInstance;
    // The zz-prefixed fields are bound by name through the message info.
    private int zzb;
    private NestedRecord zze;
    private boolean zzf;

    static {
        // Built and registered inside the static block, so registration happens before any
        // dynamicMethod call can return the default instance.
        ProtoRecord3 record = new ProtoRecord3();
        defaultInstance = record;
        GeneratedMessage.registerDefaultInstance(ProtoRecord3.class, record);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage argument) {
        // The selector is shifted down by one. Example: methodToInvoke 5 reaches case 4 and
        // returns a builder seeded with the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ProtoRecord3();
            case 4:
                return new ProtoRecord3Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                // Lazily created once, with the volatile read repeated under the class lock, so
                // only one DefaultParser is ever published.
                Parser parser = ProtoRecord3.parser;
                if (parser == null) {
                    synchronized (ProtoRecord3.class) {
                        parser = ProtoRecord3.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            ProtoRecord3.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
