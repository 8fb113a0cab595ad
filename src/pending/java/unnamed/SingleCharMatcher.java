package unnamed;

public final class SingleCharMatcher extends MessageFormatter {
    public final char character;

    public SingleCharMatcher(char c) {
        this.character = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CharMatcher.is('");
        char[] cArr = new char[]{'\\', 'u', '\u0000', '\u0000', '\u0000', '\u0000'};
        char c = this.character;
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        stringBuilder.append(String.copyValueOf(cArr));
        stringBuilder.append("')");
        return stringBuilder.toString();
    }
}
