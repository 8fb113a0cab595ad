/*
 * Defers a call on a stored TextForegroundStyle. invoke passes the style to TextForegroundStyle.b
 * when index is 0, and to TextForegroundStyle.a for any other index.
 */
package unnamed;

import androidx.compose.ui.text.style.TextForegroundStyle;

import kotlin.jvm.functions.Function0;

public final class TextForegroundStyleSupplier implements Function0
{
    public final int index;
    public final TextForegroundStyle style;

    public TextForegroundStyleSupplier(TextForegroundStyle style, int index)
    {
        this.index = index;
        this.style = style;
    }

    @Override
    public final Object invoke()
    {
        // The default label comes first, but Java still matches by value, so index 0 reaches its
        // own case.
        switch (this.index) {
            default:
                TextForegroundStyle firstStyle = this.style;
                return TextForegroundStyle.a(firstStyle);

            case 0:
                TextForegroundStyle secondStyle = this.style;
                return TextForegroundStyle.b(secondStyle);
        }
    }
}
