/*
 * Builds a themed Context for a view from its XML attributes and default style. wrapContext
 * forwards to wrapContextWithTheme with no extra style attributes. That method reads one overlay
 * theme id through OVERLAY_ATTRS and creates a new ContextThemeWrapper only when the id is nonzero
 * and the context is not already a wrapper on that same theme. It then layers onto the wrapper the
 * styles named by the caller's attributes, followed by any theme set on the view itself. When no
 * wrapper is needed, the given context comes back unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtils {
   /**
    * The order matters: index 0 is the platform theme attribute and index 1 the appcompat one, and
    * both are read back by position below.
    */
   public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
   public static final int[] OVERLAY_ATTRS = {2130969609};

   public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      return wrapContextWithTheme(context, attrs, new int[0], defStyleAttr, defStyleRes);
   }

   // Wraps the context in the overlay theme unless it is already applied, then layers the extra styles and any explicit theme.
   public static Context wrapContextWithTheme(Context context, AttributeSet attrs, int[] overlayAttrs, int defStyleAttr, int defStyleRes) {
      int[] overlay = new int[1];
      TypedArray array = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
      overlay[0] = array.getResourceId(0, 0);
      // The array is recycled as soon as the id is copied out, and the same is done for each
      // TypedArray below.
      array.recycle();
      int themeId = overlay[0];
      boolean alreadyApplied = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeId;

      if (themeId != 0 && !alreadyApplied) {
         ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeId);
         int length = overlayAttrs.length;
         // Attributes that are unset resolve to 0 here and are skipped when the styles are
         // applied.
         int[] styles = new int[length];
         if (overlayAttrs.length > 0) {
            TypedArray overlayArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);

            for (int position = 0; position < overlayAttrs.length; ++position) {
               styles[position] = overlayArray.getResourceId(position, 0);
            }

            overlayArray.recycle();
         }

         for (int position = 0; position < length; ++position) {
            int style = styles[position];
            if (style != 0) {
               // applyStyle with force true overrides values already in the theme, so later
               // entries in overlayAttrs win over earlier ones and over the overlay.
               wrapper.getTheme().applyStyle(style, true);
            }
         }

         TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
         int resourceId = themeArray.getResourceId(0, 0);
         int appCompatResourceId = themeArray.getResourceId(1, 0);
         themeArray.recycle();
         // The platform android:theme takes priority, and the appcompat theme is used only when
         // the platform one is unset. Because this theme is applied last, it overrides the overlay
         // and the extra styles.
         if (resourceId == 0) {
            resourceId = appCompatResourceId;
         }

         if (resourceId != 0) {
            wrapper.getTheme().applyStyle(resourceId, true);
         }
         return wrapper;
      }

      return context;
   }
}
