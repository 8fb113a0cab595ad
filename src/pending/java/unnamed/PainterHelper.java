/*
 * Composable helper that makes a LoadedImagePainter for a model object. It uses the image loader
 * read from the ImageLoaderLocal composition local, the default transform, Fit scaling and the
 * default filter quality.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;

public abstract class PainterHelper {
    public static final LoadedImagePainter rememberPainter(Composer composer, Object obj) {
        // The group opened here must close with endReplaceableGroup before returning, or the
        // composer's group nesting gets out of step.
        composer.startReplaceableGroup(236159766);
        Function1 defaultTransform = LoadedImagePainter.Companion.getDefaultTransform();
        ContentScale fit = ContentScale.Companion_2.getFit();
        int defaultFilterQuality_f_v9h1I = DrawScope.Companion_2.getDefaultFilterQuality_f_v9h1I();
        LoadedImagePainter painter = PainterFactory.create(obj, CompositionLocalReader.read(ImageLoaderLocal.INSTANCE, composer), defaultTransform, null, fit, defaultFilterQuality_f_v9h1I, composer);
        composer.endReplaceableGroup();
        return painter;
    }
}
