/*
 * Pairs an integer value with a kind code that selects a display symbol; any kind outside 0 to 2
 * falls back to 'Z'.
 */
package unnamed;

public final class KindedValue extends KindBase {
    public final int kind;
    public final int value;

    /**
     * The arguments are stored crosswise: the first becomes value and the second becomes kind.
     */
    public KindedValue(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final char getSymbol() {
        switch (this.kind) {
            case 0:
                return 'O';
            case 1:
                return 'X';
            case 2:
                return 'x';
            default:
                return 'Z';
        }
    }

    @Override
    public final int getNumber() {
        // Every branch returns the same field, so the number never depends on kind.
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 2:
                return this.value;
            default:
                return this.value;
        }
    }
}
