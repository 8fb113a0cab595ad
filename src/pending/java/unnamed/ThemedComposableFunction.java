/*
 * Adapts a composable call to a two-argument invoker that receives a Composer and a boxed int.
 * kind 0 and kind 1 route to the bottom navigation and navigation rail helpers with Function3
 * content. Other kinds route to StatementActivityKt.themedContent with Function1 content.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.domain.account.StatementActivityKt;

import kotlin.jvm.functions.Function3;

public final class ThemedComposableFunction implements BinaryInvoker {
    public final int kind;
    public final boolean enabled;
    public final long paddingStart;
    public final long paddingEnd;
    public final Object content;
    public final int flags;

    /**
     * This constructor fixes kind at 2, so its Function1 content always reaches the default path,
     * whose cast expects Function1.
     */
    public ThemedComposableFunction(boolean enabled, long paddingStart, long paddingEnd, Function1 content, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; any other type throws ClassCastException
        // here.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Argument order differs from the fields here: the two longs come first, then
                // enabled.
                return BottomNavigationKt.e(this.paddingStart, this.paddingEnd, this.enabled, (Function3) this.content, this.flags, composer, intValue);
            case 1:
                return NavigationRailKt.b(this.paddingStart, this.paddingEnd, this.enabled, (Function3) this.content, this.flags, composer, intValue);
            default:
                return StatementActivityKt.themedContent(this.enabled, this.paddingStart, this.paddingEnd, (Function1) this.content, this.flags, composer, intValue);
        }
    }

    /**
     * Kinds 0 and 1 cast content back to Function3, which matches the type this constructor takes.
     */
    public ThemedComposableFunction(long paddingStart, long paddingEnd, boolean enabled, Function3 content, int flags, int kind) {
        this.kind = kind;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }
}
