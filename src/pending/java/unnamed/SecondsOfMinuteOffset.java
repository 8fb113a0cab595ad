/*
 * Defines a pattern element for DateField.offsetSeconds, configured by an Option. The Option sets
 * two superclass constructor arguments: the second is 2 for ZERO and 1 otherwise, and the third is
 * 2 for SPACE and null otherwise. Equality and the hash depend only on the option.
 */
package unnamed;

public final class SecondsOfMinuteOffset extends PatternElement {
    public final Option option;

    public SecondsOfMinuteOffset(Option option) {
        super(DateField.offsetSeconds, option == Option.ZERO ? 2 : 1, option == Option.SPACE ? 2 : null);
        this.option = option;
    }

    @Override // unnamed.PatternElement
    public final String describe() {
        // The switch map translates the option's ordinal. Entry 1 gives the short form with no
        // argument, and every other option is printed by name.
        if (xm4.$SwitchMap$unnamed$d53[this.option.ordinal()] != 1) {
            return "offsetSecondsOfMinute(" + EnumNames.nameOf(this.option) + ')';
        }
        return "offsetSecondsOfMinute()";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SecondsOfMinuteOffset) {
            Option option = ((SecondsOfMinuteOffset) obj).option;
            if (this.option == option) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.option.hashCode();
    }
}
