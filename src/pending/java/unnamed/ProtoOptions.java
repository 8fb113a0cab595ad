/*
 * Protocol-buffer-style message whose runtime hooks all go through dynamicMethod. The runtime
 * passes a method selector and receives an initialization marker, message info, a new instance, a
 * builder, the shared default instance or the lazily created parser. The default instance is
 * created and registered once in the static initializer, and two of its int fields start at 1
 * rather than 0.
 */
package unnamed;

public final class ProtoOptions extends GeneratedMessage {
    private static volatile Parser parser;
    /**
     * Field initializers and static blocks run in textual order, so this is non-null by the time
     * the static block registers it.
     */
    private static final ProtoOptions defaultInstance = new ProtoOptions();
    // The zz-prefixed fields are bound by name through the message info.
    private int zzb;
    private int zzg;
    private int zze = 1;
    private int zzf = 1;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoOptions.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage argument) {
        // The selector is shifted down by one before switching. Example: methodToInvoke 7 reaches
        // case 6 and returns the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The message info is rebuilt on each call from the default instance and this
                // object list, including the two enum verifiers.
                Object[] objects = new Object[]{"", "", EnumVerifiers.modeVerifier, "", EnumVerifiers.typeVerifier, ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ProtoOptions();
            case 4:
                return new ProtoOptionsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                // Double-checked locking: the volatile field is read once into a local, then read
                // again under the class lock, so concurrent first calls create only one
                // DefaultParser.
                Parser parser = ProtoOptions.parser;
                if (parser == null) {
                    synchronized (ProtoOptions.class) {
                        parser = ProtoOptions.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            ProtoOptions.parser = parser;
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
