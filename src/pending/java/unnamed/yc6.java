/*
 * Message class whose d answers requests by dispatching on i - 1: byte 1, an nv5 over the default
 * instance, a new yc6, an xc6 over the default, the default itself, or a shared parser.
 */
package unnamed;

public final class yc6 extends lu5 {
    private static volatile jv5 zzg;
    private static final yc6 zzf;
    private int zzb;
    private int zze;

    static {
        // The default instance is created once at class load and registered with lu5.j before any
        // call to d can return it.
        yc6 instance = new yc6();
        zzf = instance;
        lu5.j(yc6.class, instance);
    }

    @Override
    public final Object d(int i, lu5 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return new nv5(zzf, "", objArr);
            case 3:
                return new yc6();
            case 4:
                return new xc6(zzf);
            case 5:
                return zzf;
            case 6:
                // zzg is volatile and rechecked under the class lock, so the parser is created at
                // most once and later reads skip the lock.
                jv5 messageParser = zzg;
                if (messageParser == null) {
                    synchronized (yc6.class) {
                        messageParser = zzg;
                        if (messageParser == null) {
                            messageParser = new hu5(zzf);
                            zzg = messageParser;
                        }
                    }
                }
                return messageParser;
            // i equal to 2, and any unlisted value, ends in throw null, which raises
            // NullPointerException.
            default:
                throw null;
        }
    }
}
