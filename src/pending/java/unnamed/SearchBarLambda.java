/*
 * Captures every argument of a search bar composable call so that it can be run again later with a
 * Composer and an int. kind chooses the target: 0 calls SearchBarKt.o, and any other value calls
 * SearchBarKt.f. Both calls get the same captured values in the same order, followed by the
 * composer and the int.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function3;

public final class SearchBarLambda implements BinaryInvoker {
  public final int kind;
  public final SearchBarState state;
  public final BinaryInvoker content;
  public final Modifier modifier;
  public final Shape shape;
  public final SearchBarColors colors;
  public final float expandedHeight;
  public final float collapsedHeight;
  public final PopupProperties properties;
  public final Function3 onDismiss;
  public final int windowInsetsFlags;
  public final int contentFlags;

  /**
   * kind comes last among the parameters, while the other parameters follow the order in which
   * invoke passes them on.
   */
  public SearchBarLambda(
      SearchBarState state,
      BinaryInvoker content,
      Modifier modifier,
      Shape shape,
      SearchBarColors colors,
      float expandedHeight,
      float collapsedHeight,
      PopupProperties properties,
      Function3 onDismiss,
      int windowInsetsFlags,
      int contentFlags,
      int kind) {
    this.kind = kind;
    this.state = state;
    this.content = content;
    this.modifier = modifier;
    this.shape = shape;
    this.colors = colors;
    this.expandedHeight = expandedHeight;
    this.collapsedHeight = collapsedHeight;
    this.properties = properties;
    this.onDismiss = onDismiss;
    this.windowInsetsFlags = windowInsetsFlags;
    this.contentFlags = contentFlags;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    // Any kind other than 0 takes the default branch, not only 1.
    switch (kind) {
      case 0: {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        return SearchBarKt.o(
            state,
            content,
            modifier,
            shape,
            colors,
            expandedHeight,
            collapsedHeight,
            properties,
            onDismiss,
            windowInsetsFlags,
            contentFlags,
            composer,
            changed);
      }
      default: {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        return SearchBarKt.f(
            state,
            content,
            modifier,
            shape,
            colors,
            expandedHeight,
            collapsedHeight,
            properties,
            onDismiss,
            windowInsetsFlags,
            contentFlags,
            composer,
            changed);
      }
    }
  }
}
