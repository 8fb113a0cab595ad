/*
 * A message type whose d method dispatches on n - 1 to return the parser, the default instance, a
 * builder, a new instance, schema info or the byte 1. The default instance is created and passed
 * to lu5.j at class load. Every FieldList starts as EmptyFieldList.EMPTY, so a new record never
 * holds a null list.
 */
package unnamed;

public final class ProtoMessageRecord extends lu5 {
    private static final ProtoMessageRecord defaultInstance;
    private static volatile MessageParser parser;
    // Field names are looked up reflectively through the schema info, so they keep their generated form.
    private int zzb;
    private long zze;
    private long zzf;
    private FieldList zzg;
    private FieldList zzh;
    private FieldList zzi;
    private FieldList zzj;
    private EventRecord zzk;
    private EventRecord zzl;
    private EventRecord zzm;
    private EventRecord zzn;

    static {
        final ProtoMessageRecord record;
        lu5.j(ProtoMessageRecord.class, record = new ProtoMessageRecord());
        defaultInstance = record;
    }

    public ProtoMessageRecord() {
        super();
        final FieldList emptyList;
        this.zzg = emptyList = EmptyFieldList.EMPTY;
        this.zzh = emptyList;
        this.zzi = emptyList;
        this.zzj = emptyList;
    }

    @Override
    public final Object d(final int n, final lu5 generatedMessage) {
        // Because the switch uses n - 1, n = 7 reaches case 6 and returns the parser, and n = 1
        // returns 1. n = 2, or anything outside 1..7, reaches default and throws
        // NullPointerException.
        switch (n - 1) {
            default:
                throw null;
            case 6: {
                MessageParser instance = ProtoMessageRecord.parser;
                // The parser is built at most once, under the class lock. The volatile field makes
                // the published parser visible to other threads.
                if (instance == null) {
                    synchronized (ProtoMessageRecord.class) {
                        instance = ProtoMessageRecord.parser;
                        if (instance == null) {
                            instance = new DefaultParser(ProtoMessageRecord.defaultInstance);
                            ProtoMessageRecord.parser = instance;
                        }
                    }
                }
                return instance;
            }
            case 5: {
                return ProtoMessageRecord.defaultInstance;
            }
            case 4: {
                // Each request builds a fresh builder on the shared default instance.
                return new DefaultInstanceBuilder(ProtoMessageRecord.defaultInstance);
            }
            case 3: {
                return new ProtoMessageRecord();
            }
            case 2: {
                return new nv5(ProtoMessageRecord.defaultInstance, "", new Object[]{"", "", "", "", EventType.class, "", EventType.class, "", EventType.class, "", EventType.class, "", "", "", ""});
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
