/*
 * Defines a layout-rules message with an int kind, presence bits and seven repeated-entry lists,
 * and registers one default instance at class load. dynamicMethod returns that instance, a new
 * instance, a builder, schema info or a shared lazily built parser, chosen by selector.
 */
package unnamed;

public final class LayoutRulesMessage extends CompactMessageBase {
    private static final LayoutRulesMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int layoutKind;
    private FieldList detailsList = EmptyFieldList.EMPTY;
    /**
     * Field initializers run top to bottom, so this list and each later one copy the one above,
     * and all seven start as the same EmptyFieldList.EMPTY object.
     */
    private FieldList ruleList = detailsList;
    private FieldList namesList = ruleList;
    private FieldList tagList = namesList;
    private FieldList fieldList = tagList;
    private FieldList itemList = fieldList;
    private FieldList entryList = itemList;
    private static volatile MessageParser PARSER;

    static {
        CompactMessageBase.registerInstance(LayoutRulesMessage.class, DEFAULT_INSTANCE = new LayoutRulesMessage());
    }

    @Override
    public final Object dynamicMethod(int method, CompactMessageBase dynamicMethod) {
        switch (method - 1) {
            case 0: {
                // Always reports initialized; unlike AccountSettingsMessage, no flag is stored or
                // consulted.
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", DetailsEntry.class, "", RuleEntry.class, "", NamesEntry.class, "", TagEntry.class, "", FieldEntry.class, "", ItemEntry.class, "", ProtoPairMessage.class, "", EntryDefault.VERIFIER};
                return new CompactSchemaInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new LayoutRulesMessage();
            }
            case 4: {
                return new LayoutRulesBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LayoutRulesMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
        // Selector 2 and any selector no case names land here; throw null raises a
        // NullPointerException.
        throw null;
    }
}
