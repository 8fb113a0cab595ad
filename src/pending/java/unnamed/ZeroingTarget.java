/*
 * Adds a static helper that sets a target's offset to Option.ZERO.
 */
package unnamed;

public interface ZeroingTarget extends DayOfWeekFormat {
    static void resetToZero(ZeroingTarget target) {
        target.setOffset(Option.ZERO);
    }

    void setOffset(Option option);
}
