/*
 * Message class shaped like yc6: d dispatches on i - 1 and returns byte 1, an nv5 whose object
 * table names ge6, a new yd6, an xc6 over the default, the default itself, or a shared parser.
 */
package unnamed;

public final class yd6 extends lu5 {
    private static volatile jv5 zzi;
    private static final yd6 zzh;
    private int zzb;
    private float zzf;
    private float zzg;
    /**
     * zze starts at the shared mv5.e value rather than null, including on the default instance.
     */
    private su5 zze = mv5.e;

    static {
        // Created and registered with lu5.j once at class load, before d can hand it out.
        yd6 instance = new yd6();
        zzh = instance;
        lu5.j(yd6.class, instance);
    }

    @Override
    public final Object d(int i, lu5 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ge6.class, "", ""};
                return new nv5(zzh, "", objArr);
            case 3:
                return new yd6();
            case 4:
                // Reuses the xc6 type that yc6 also returns, seeded here with this class's default
                // instance.
                return new xc6(zzh);
            case 5:
                return zzh;
            case 6:
                // The volatile read is rechecked inside the class lock, so at most one parser is
                // ever created.
                jv5 messageParser = zzi;
                if (messageParser == null) {
                    synchronized (yd6.class) {
                        messageParser = zzi;
                        if (messageParser == null) {
                            messageParser = new hu5(zzh);
                            zzi = messageParser;
                        }
                    }
                }
                return messageParser;
            // i equal to 2, or any unlisted value, throws NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
