/*
 * Packs many unrelated zero-argument functions into one Function0. An integer tag fixed at
 * construction chooses the function, and a single stored target is cast to whatever type that case
 * needs. The cases delegate to another function, look up the download service, wrap a value
 * source, decode a GIF into a drawable, find the last qualifying visible item, read a holder or
 * fragment argument, build a paint, open preferences, rebuild a view's padded rectangle, or return
 * the target as an Application. Any throwable escapes unchanged through rethrow.
 */
package unnamed;

import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView;
import ai.priledex.ui.view.PriledexVectorView;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TaggedFunction0 extends Lambda implements Function0 {
    public final int tag;
    public final Object target;

    public TaggedFunction0(Object target, int t) {
        super(0);
        this.tag = t;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            Object result = null;
            // A target of the wrong type fails with ClassCastException. Tag values 10 and above
            // all take the default branch.
            switch(this.tag) {
                case 0: {
                    return ((Function0)this.target).invoke();
                }
                case 1: {
                    DownloadTracker downloadTracker = (DownloadTracker)this.target;
                    Context context = downloadTracker.context;
                    // getSystemService yields null when the service is unavailable, and the cast
                    // passes that null through.
                    Object service = ContextCompat.getSystemService(context, DownloadManager.class);
                    return (DownloadManager)service;
                }
                case 2: {
                    return new SourceValue((ValueSource)this.target);
                }
                case 3: {
                    GifDecodeTask task = (GifDecodeTask)this.target;
                    ImageSourceHolder sourceHolder = task.source;
                    DecodeOptions options = task.options;
                    coil.decode.a imageSource = new coil.decode.a(sourceHolder.source());
                    BufferedImageSource bufferedSource = new BufferedImageSource(imageSource);
                    Movie movie;
                    // The source is closed on both paths. On failure, closeFinally runs with the
                    // throwable before it propagates; on success, close runs once decoding
                    // returns.
                    try {
                        movie = Movie.decodeStream(bufferedSource.inputStream());
                    }
                    catch(Throwable throwable) {
                        try {
                            throw throwable;
                        }
                        finally {
                            Closeables.closeFinally(bufferedSource, throwable);
                        }
                    }
                    bufferedSource.close();
                    // A null movie, or one with zero width or height, counts as a failed decode.
                    // For example, a 0 by 40 movie raises "Failed to decode GIF."
                    if(movie != null && movie.width() > 0 && movie.height() > 0) {
                        Bitmap.Config config;
                        // RGB_565 is used only for an opaque movie when the options allow it.
                        // Otherwise the requested config is used, with HARDWARE replaced by
                        // ARGB_8888 because hardware bitmaps cannot be drawn into by software.
                        if(movie.isOpaque() && options.allowRgb565) {
                            config = Bitmap.Config.RGB_565;
                        }
                        else {
                            config = options.config;
                            if(config == Bitmap.Config.HARDWARE) {
                                config = Bitmap.Config.ARGB_8888;
                            }
                        }
                        DecodeParameters parameters = options.parameters;
                        GifMovieDrawable drawable = new GifMovieDrawable(movie, config, options.scale);
                        if(parameters.entries.get("") == null) {
                            drawable.repeatCount = -1;
                            if(parameters.entries.get("") == null) {
                                if(parameters.entries.get("") == null) {
                                    if(parameters.entries.get("") == null) {
                                        drawable.transformation = null;
                                        drawable.pixelOpacity = 1;
                                        drawable.transformationApplied = false;
                                        drawable.invalidateSelf();
                                        result = new DecodeResult(drawable, false);
                                    }
                                    else {
                                        CastFailures.raise();
                                    }
                                }
                                else {
                                    CastFailures.raise();
                                }
                            }
                            else {
                                CastFailures.raise();
                            }
                        }
                        else {
                            CastFailures.raise();
                        }
                    }
                    else {
                        DecodeErrors.raise("Failed to decode GIF.");
                    }
                    return result;
                }
                case 4: {
                    VisibleItemFinder finder = (VisibleItemFinder)this.target;
                    // Items are scanned in visible order, and each one whose offset is within the
                    // limit computed for it overwrites result. So the last qualifying item wins,
                    // and null comes back when none qualify. For example, offsets 0, 120 and 300
                    // against a limit of 200 return the item at 120.
                    MappedSequence items = SequenceOps.map(CollectionOps.asSequence(((Iterable)finder.listState.getLayoutInfo().getVisibleItemsInfo())), ItemInfoMapper.INSTANCE);
                    Iterator iterator = items.source.iterator();
                    while(iterator.hasNext()) {
                        Object item = items.transform.invoke(iterator.next());
                        VisibleItem visibleItem = (VisibleItem)item;
                        if(visibleItem.info.getOffset() <= ((Number)finder.offsetLimit.invoke(finder, visibleItem)).intValue()) {
                            result = item;
                        }
                    }
                    return (VisibleItem)result;
                }
                case 5: {
                    return ((Holder)this.target).value;
                }
                case 6: {
                    BaseBundle arguments = ((ImagePreviewDialogFragment)this.target).getArguments();
                    // Null comes back both when there are no arguments and when the bundle lacks
                    // the EXTRA_IMAGE_URL key.
                    return arguments != null ? arguments.getString("EXTRA_IMAGE_URL") : result;
                }
                case 7: {
                    // Flag 1 equals Paint.ANTI_ALIAS_FLAG, so the returned paint is antialiased.
                    Paint paint = new Paint(1);
                    paint.setColor(PriledexTypingOnNativeAnimationView.a((PriledexTypingOnNativeAnimationView)this.target).b().Z);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    return paint;
                }
                case 8: {
                    // Mode 0 is Context.MODE_PRIVATE.
                    return ((Context)this.target).getSharedPreferences("", 0);
                }
                case 9: {
                    PriledexVectorView view = (PriledexVectorView)this.target;
                    DelegatedProperty[] properties = PriledexVectorView.f;
                    // The rectangle is rebuilt only when the view's c field is non-null, but
                    // invalidate runs either way. For example, a 200 by 100 view with 10 padding
                    // on every side gets RectF(10, 10, 190, 90).
                    if(view.c != null) {
                        float left = view.getPaddingLeft() + 0.0f;
                        float top = view.getPaddingTop() + 0.0f;
                        float right = ((float)view.getMeasuredWidth()) - view.getPaddingRight();
                        float bottom = ((float)view.getMeasuredHeight()) - view.getPaddingBottom();
                        view.b = new RectF(left, top, right, bottom);
                    }
                    view.invalidate();
                    return Unit.INSTANCE;
                }
                default: {
                    return (Application)this.target;
                }
            }
        }
        catch(Throwable thrown) {
            // Checked exceptions raised by any case leave invoke as they are, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable itself is thrown and the
        // RuntimeException return is never produced. The return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
