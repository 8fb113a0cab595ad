/*
 * Adapts a TextFieldState change callback. Each old and new value pair, together with the restart
 * flag, reaches the static TransformedTextFieldState.c along with the wrapped listener and
 * transformed state captured at construction.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

/***
 * Forwards text field change notifications to the transformed state together
 * with the wrapped IME listener.
 */
public final class TransformedStateImeListener implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener notifyImeListener;
    public final TransformedTextFieldState transformedState;

    public TransformedStateImeListener(
            TransformedTextFieldState transformedState,
            TextFieldState.NotifyImeListener notifyImeListener
    ) {
        this.notifyImeListener = notifyImeListener;
        this.transformedState = transformedState;
    }

    @Override
    public final void onChange(
            TextFieldCharSequence oldValue,
            TextFieldCharSequence newValue,
            boolean restartImeIfContentChanges
    ) {
        // The wrapped listener is passed first and the state second, following the helper's
        // parameter order rather than the constructor's. Nothing is filtered or changed before the
        // call.
        TransformedTextFieldState.c(
                notifyImeListener,
                transformedState,
                oldValue,
                newValue,
                restartImeIfContentChanges
        );
    }
}
