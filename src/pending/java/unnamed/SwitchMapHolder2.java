/*
 * Builds, at class load, an int table indexed by OptionKind ordinal for switch statements over
 * that enum. Catching NoSuchFieldError lets the table build even if the constant is absent at run
 * time.
 */
package unnamed;

// Switch map over OptionKind ordinals.
public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$OptionKind;

    static {
        int[] map = new int[OptionKind.values().length];
        try {
            OptionKind none = OptionKind.NONE;
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$OptionKind = map;
    }
}
