/*
 * A message type whose d method dispatches on n - 1, mirroring ProtoMessageRecord. It holds an int
 * field and six FieldList fields, all lists starting as EmptyFieldList.EMPTY. The default instance
 * is made and passed to lu5.j at class load, and the parser is created lazily from it.
 */
package unnamed;

public final class ProtoMessageSchema extends lu5 {
    private static final ProtoMessageSchema defaultInstance;
    private static volatile MessageParser parser;
    // Field names are looked up reflectively through the schema info, so they keep their generated form.
    private int zzb;
    private int zze;
    private FieldList zzf;
    private FieldList zzg;
    private FieldList zzh;
    private FieldList zzi;
    private FieldList zzj;
    private FieldList zzk;

    static {
        final ProtoMessageSchema schema;
        lu5.j(ProtoMessageSchema.class, schema = new ProtoMessageSchema());
        defaultInstance = schema;
    }

    public ProtoMessageSchema() {
        super();
        final FieldList emptyList;
        this.zzf = emptyList = EmptyFieldList.EMPTY;
        this.zzg = emptyList;
        this.zzh = emptyList;
        this.zzi = emptyList;
        this.zzj = emptyList;
        this.zzk = emptyList;
    }

    @Override
    public final Object d(final int n, final lu5 generatedMessage) {
        // For example, d(6, x) takes case 5 and returns the shared default instance. d(2, x)
        // reaches default and throws NullPointerException.
        switch (n - 1) {
            default:
                throw null;
            case 6: {
                MessageParser instance = ProtoMessageSchema.parser;
                // Double-checked creation under the class lock. The volatile field lets other
                // threads see the published parser without locking.
                if (instance == null) {
                    synchronized (ProtoMessageSchema.class) {
                        instance = ProtoMessageSchema.parser;
                        if (instance == null) {
                            instance = new DefaultParser(ProtoMessageSchema.defaultInstance);
                            ProtoMessageSchema.parser = instance;
                        }
                    }
                }
                return instance;
            }
            case 5: {
                return ProtoMessageSchema.defaultInstance;
            }
            case 4: {
                return new InstanceBuilder(ProtoMessageSchema.defaultInstance);
            }
            case 3: {
                return new ProtoMessageSchema();
            }
            case 2: {
                // The schema array carries FieldType.verifier and one class for each of
                // MessageTypeA through MessageTypeF, so it must change whenever the fields change.
                return new nv5(ProtoMessageSchema.defaultInstance, "", new Object[]{"", "", FieldType.verifier, "", MessageTypeA.class, "", MessageTypeB.class, "", MessageTypeC.class, "", MessageTypeD.class, "", MessageTypeE.class, "", MessageTypeF.class});
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
