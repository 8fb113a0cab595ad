/*
 * Captures the full argument list of a state-based Material3 text field, including the caller's
 * change masks, and replays it when invoked with a composer and a fresh change value. kind 0 sends
 * everything to OutlinedTextFieldKt.c and any other value to TextFieldKt.c, both with the same 31
 * arguments in the same order. A new parameter therefore has to be added to the constructor, a
 * field and both calls, at matching positions.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function3;

public final class TextFieldComposable implements BinaryInvoker {
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final TextFieldLabelPosition labelPosition;
    /**
     * label is a Function3, while the icon, prefix, suffix, supporting text, placeholder and
     * content slots are BinaryInvoker, so label takes three arguments and the others take two.
     */
    public final Function3 label;
    public final BinaryInvoker leadingIcon;
    public final BinaryInvoker trailingIcon;
    public final BinaryInvoker prefix;
    public final BinaryInvoker suffix;
    public final BinaryInvoker supportingText;
    public final BinaryInvoker placeholder;
    public final boolean isError;
    /**
     * The input and output transformations, keyboard settings and line limits are passed through
     * as given, null included.
     */
    public final InputTransformation inputTransformation;
    public final OutputTransformation outputTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActionHandler;
    public final TextFieldLineLimits lineLimits;
    public final BinaryInvoker content;
    public final ScrollState scrollState;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * minLines and maxLines travel as the 26th and 27th arguments, separately from lineLimits.
     */
    public final int minLines;
    public final int maxLines;
    /**
     * The masks captured at construction go in slots 28 and 29; invoke's own changed argument is
     * unboxed and goes last, after the composer, in slot 31.
     */
    public final int changed;
    public final int defaultsChanged;
    // 0 selects the outlined text field, any other value the filled one
    public final int kind;

    /**
     * Each parameter is stored as-is in the field of the same name, so state objects such as
     * TextFieldState and ScrollState are shared with the caller, not duplicated.
     */
    public TextFieldComposable(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, TextFieldLabelPosition labelPosition, Function3 label, BinaryInvoker leadingIcon, BinaryInvoker trailingIcon, BinaryInvoker prefix, BinaryInvoker suffix, BinaryInvoker supportingText, BinaryInvoker placeholder, boolean isError, InputTransformation inputTransformation, OutputTransformation outputTransformation, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits lineLimits, BinaryInvoker content, ScrollState scrollState, Shape shape, TextFieldColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, int minLines, int maxLines, int changed, int defaultsChanged, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.labelPosition = labelPosition;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.placeholder = placeholder;
        this.isError = isError;
        this.inputTransformation = inputTransformation;
        this.outputTransformation = outputTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.lineLimits = lineLimits;
        this.content = content;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                int changedValue = (Integer) changed;
                // The outlined variant, chosen only when kind is exactly 0.
                return OutlinedTextFieldKt.c(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, this.label, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.placeholder, this.isError, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.keyboardActionHandler, this.lineLimits, this.content, this.scrollState, this.shape, this.colors, this.contentPadding, this.interactionSource, this.minLines, this.maxLines, this.changed, this.defaultsChanged, (Composer)composer, changedValue);
            }
            default: {
                int changedValue = (Integer) changed;
                // Reached for every kind other than 0.
                return TextFieldKt.c(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, this.label, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.placeholder, this.isError, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.keyboardActionHandler, this.lineLimits, this.content, this.scrollState, this.shape, this.colors, this.contentPadding, this.interactionSource, this.minLines, this.maxLines, this.changed, this.defaultsChanged, (Composer)composer, changedValue);
            }
        }
    }
}
