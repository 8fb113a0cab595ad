/*
 * Composable image entry points that build an ImageRequestModel from a string model, default
 * options and the image loader read through the composer, then draw it with
 * AsyncImageContent.render, centered and at the default filter quality. AsyncImage fills omitted
 * arguments from the defaultMask bits and picks a painter transform from its placeholder and error
 * painters. StaticImage always uses the default transform and passes no content description. Each
 * method opens two replaceable groups and closes both before returning, so the start and end calls
 * must stay paired.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public abstract class ImageKt2 {

   public static final void AsyncImage(String model, String contentDescription, Modifier modifier, Painter placeholder, Painter error, ContentScale contentScale, Composer composer, int changed, int changed1, int defaultMask) {
      composer.startReplaceableGroup(1693837359);
      // Bit 4 of defaultMask marks the modifier as omitted, and the empty Modifier is used
      // instead.
      if ((defaultMask & 4) != 0) {
         modifier = Modifier.Companion;
      }

      Alignment center = Alignment.Companion.getCenter();
      // Bit 1024 marks contentScale as omitted, which falls back to Fit.
      if ((defaultMask & 1024) != 0) {
         contentScale = ContentScale.Companion.getFit();
      }

      int filterQuality = DrawScope.Companion.getDefaultFilterQuality_f_v9h1I();
      ImageOptions options = ImageOptionDefaults.DEFAULT;
      ImageLoaderHandle loader = UiUtils.currentValue(LocalImageLoader.KEY, composer);
      int shifted = changed << 3;
      int flags = changed & 0x70 | 0x248208 | shifted & 0x1c00 | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000;
      int flags1 = changed >> 27 & 0xe | changed1 << 3 & 0x70;
      composer.startReplaceableGroup(-1481548872);
      ImageRequestModel request = new ImageRequestModel(model, options, loader);
      CachePolicy cachePolicy = ImageDefaults.CACHE_POLICY;
      PainterTransform transform;
      // The default transform is chosen only when placeholder and error are both null; with either
      // present, a PlaceholderTransform wraps them. For example, passing only an error painter
      // still selects PlaceholderTransform.
      if (placeholder == null && error == null && error == null) {
         transform = RemoteImagePainter.Companion.getDefaultTransform();
      } else {
         transform = new PlaceholderTransform(placeholder, error, 14, error);
      }

      int shifted1 = flags1 << 15;
      AsyncImageContent.render(request, contentDescription, modifier, transform, null, center, contentScale, filterQuality, composer, flags & 0x70 | flags >> 3 & 0x380 | 0x70000 & shifted1 | shifted1 & 0x380000, 0);
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
   }

   public static final void StaticImage(String model, Modifier modifier, ContentScale contentScale, Composer composer) {
      composer.startReplaceableGroup(1451072229);
      PainterTransform transform = RemoteImagePainter.Companion.getDefaultTransform();
      Alignment center = Alignment.Companion.getCenter();
      int filterQuality = DrawScope.Companion.getDefaultFilterQuality_f_v9h1I();
      ImageOptions options = ImageOptionDefaults.DEFAULT;
      ImageLoaderHandle loader = UiUtils.currentValue(LocalImageLoader.KEY, composer);
      composer.startReplaceableGroup(2032051394);
      ImageRequestModel request = new ImageRequestModel(model, options, loader);
      // The content description is null here, and the flag word is a fixed constant rather than
      // one derived from caller flags.
      AsyncImageContent.render(request, (String) null, modifier, transform, null, center, contentScale, filterQuality, composer, 1572912, 0);
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
   }
}
