/*
 * Zero-argument callback that runs one of four static actions on a captured statement activity,
 * chosen by kind, and returns that action's result.
 */
package unnamed;

import com.daltelor.muchbetter.domain.account.StatementActivity;

import kotlin.jvm.functions.Function0;

public final class StatementActionCall implements Function0 {
    public final StatementActivity activity;
    // Selects which of the activity's callbacks invoke() runs
    public final int kind;

    public StatementActionCall(StatementActivity statementActivity, int kind) {
        this.kind = kind;
        this.activity = statementActivity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 are matched exactly; any other value, negative ones included, runs
        // onDefaultAction.
        switch (this.kind) {
            case 0:
                return StatementActivity.onPrimaryAction(this.activity);
            case 1:
                return StatementActivity.onSecondaryAction(this.activity);
            case 2:
                return StatementActivity.onTertiaryAction(this.activity);
            default:
                return StatementActivity.onDefaultAction(this.activity);
        }
    }
}
