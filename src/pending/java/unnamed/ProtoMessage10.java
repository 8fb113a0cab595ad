/*
 * Generated message with five nested message fields, a bit field and a state value that starts at
 * 1. Its d method answers framework requests by number, returning the initialization byte, message
 * info, a new instance, a builder wrapper, the default instance or the shared parser. The static
 * block creates the default instance and registers it for the class.
 */
package unnamed;

public final class ProtoMessage10 extends GeneratedMessage {
  private static final ProtoMessage10 DEFAULT_INSTANCE;

  private static volatile Parser PARSER;
  private int bitField_;
  private FirstFieldMessage firstField_;
  private SecondFieldMessage secondField_;
  private NestedMessageA thirdField_;
  private FourthFieldMessage fourthField_;
  private FifthFieldMessage fifthField_;

  private int state = 1;

  @Override
  public final Object d(int method, GeneratedMessage message) {
    // The cases are offset by one: method 1 returns the byte 1 and method 7 returns the parser.
    // Method 2 and any unlisted number reach the default branch.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] messageInfoObjects = {"", "", ProtoFieldEntries.VERIFIER, "", "", "", "", ""};
        return new MessageInfoHolder(DEFAULT_INSTANCE, "", messageInfoObjects);
      case 3:
        return new ProtoMessage10();
      case 4:
        return new BaseWrapper2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The unlocked read of the volatile PARSER field sees a fully built parser. The second
        // read, under the class lock, keeps two threads from each creating one.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage10.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // throw null raises a NullPointerException.
        throw null;
    }
  }

  static {
    // Runs when the class initializes, before any d call, because several cases read
    // DEFAULT_INSTANCE.
    ProtoMessage10 defaultInstance = new ProtoMessage10();
    DEFAULT_INSTANCE = defaultInstance;
    j(ProtoMessage10.class, defaultInstance);
  }
}
