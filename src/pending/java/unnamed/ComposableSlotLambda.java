/*
 * Wraps the arguments of one composable call so it can be run later as a two-argument function
 * taking a Composer and an int. Kind 0, from the first constructor, calls ListItemKt.c with list
 * item slots and colours. Kind 1, from the second, calls SearchBarKt.s with search bar state,
 * shape, colours, insets and scroll behaviour. The Object fields hold different types per kind and
 * are cast back in invoke, so each kind is read only with its own constructor's casts.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    /**
     * Fixed by the constructor: 0 for the list item form, 1 for the search bar form.
     */
    public final int kind;

    public ComposableSlotLambda(Function2 function4, Modifier modifier, Function2 function42, Function2 function43, Function2 function44, Function2 function45, ListItemColors listItemColors, float f, float f2, int i, int i2) {
        this.kind = 0;
        this.content = function4;
        this.modifier = modifier;
        this.state = function42;
        this.shape = function43;
        this.colors = function44;
        this.insets = function45;
        // In kind 0 this field holds the ListItemColors, and state, shape, colors and insets hold
        // Function2 slots.
        this.scrollBehavior = listItemColors;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.startIndex = i;
        this.endIndex = i2;
    }

    public ComposableSlotLambda(SearchBarState searchBarState, Function2 function4, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, WindowInsets windowInsets, SearchBarScrollBehavior searchBarScrollBehavior, int i, int i2) {
        this.kind = 1;
        this.state = searchBarState;
        this.content = function4;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = searchBarColors;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.insets = windowInsets;
        this.scrollBehavior = searchBarScrollBehavior;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 an Integer; a null obj2 throws NullPointerException
        // when unboxed.
        switch (this.kind) {
            case 0:
                return ListItemKt.c(this.content, this.modifier, (Function2) this.state, (Function2) this.shape, (Function2) this.colors, (Function2) this.insets, (ListItemColors) this.scrollBehavior, this.horizontalPadding, this.verticalPadding, this.startIndex, this.endIndex, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SearchBarKt.s((SearchBarState) this.state, this.content, this.modifier, (Shape) this.shape, (SearchBarColors) this.colors, this.horizontalPadding, this.verticalPadding, (WindowInsets) this.insets, (SearchBarScrollBehavior) this.scrollBehavior, this.startIndex, this.endIndex, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public final Function2 content;

    public final Modifier modifier;

    public final Object state;

    public final Object shape;

    public final Object colors;

    public final Object insets;

    public final Object scrollBehavior;

    public final float horizontalPadding;

    public final float verticalPadding;

    public final int startIndex;

    public final int endIndex;
}
