/*
 * Runs as a coroutine body in a CoroutineScope, saving an extracted bitmap as a temporary WebP
 * file and recording the result on a file data object. create copies the three captured values and
 * stores the scope, invoke runs a fresh copy at once, and invokeSuspend does the work without
 * suspending. The bitmap is recycled at the end, so callers must not use it afterwards.
 */
package ixrerex.core;

import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.log.LogLevel;
import com.ixrerex.commons.utils.BitmapUtilKt;
import com.ixrerex.core.data.scan.FileDataInterface;
import com.ixrerex.core.environment.Environment;
import com.ixrerex.core.extraction.result.ImageExtractionResult;
import com.ixrerex.core.scanpart.JVisionScanPart;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import com.ixrerex.core.models.AuthorizationModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ImageSaveSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileDataInterface $dataInterface;
    public final ImageExtractionResult $extractionResult;
    public final JVisionScanPart $scanPart;
    public Object scope;

    public ImageSaveSuspendLambda(ImageExtractionResult imageExtractionResult, FileDataInterface fileDataInterface, JVisionScanPart jVisionScanPart, Continuation continuation) {
        super(2, continuation);
        this.$extractionResult = imageExtractionResult;
        this.$dataInterface = fileDataInterface;
        this.$scanPart = jVisionScanPart;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImageSaveSuspendLambda imageSaveSuspendLambda = new ImageSaveSuspendLambda(this.$extractionResult, this.$dataInterface, this.$scanPart, continuation);
        imageSaveSuspendLambda.scope = obj;
        return imageSaveSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageSaveSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // scope is set only by create, so invokeSuspend must be reached through invoke or create.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Log.v(coroutineScope.getClass().getSimpleName(), "Saving image for " + this.$extractionResult.getClassifier());
        // The timestamp and the file name each read the clock separately, so they can differ by a
        // few milliseconds.
        this.$dataInterface.setTimestamp(new Long(System.currentTimeMillis()));
        Environment environment = Environment.INSTANCE;
        File dataDirectory = environment.getDataDirectory(this.$scanPart.getController().getContext());
        // An English locale keeps the digits ASCII whatever the default locale, giving names such
        // as tmp_12345.
        Locale locale = Locale.ENGLISH;
        Object[] objArr = {"tmp_", new Long(System.currentTimeMillis())};
        String format = String.format(locale, "%s%d", Arrays.copyOf(objArr, objArr.length));
        File file = new File(dataDirectory, format);
        // A bitmap that is already recycled is not written, yet its path is still recorded below.
        if (!this.$extractionResult.getBitmap().isRecycled()) {
            int imageCompressionQuality = this.$scanPart.getSettingsModel().getImageCompressionQuality();
            // Image quality comes from the scan part's settings, and the session key is passed to
            // saveBitmap along with the format.
            AuthorizationModel.SessionKey sessionKey = this.$scanPart.getController().getAuthorizationModel().getSessionKey();
            BitmapUtilKt.saveBitmap(this.$extractionResult.getBitmap(), file, BitmapUtilKt.getWebpFormat(), imageCompressionQuality, sessionKey);
        }
        String absolutePath = file.getAbsolutePath();
        absolutePath.getClass();
        this.$dataInterface.setData(absolutePath);
        LogLevel logLevel = LogLevel.OFF;
        this.$extractionResult.getBitmap().recycle();
        return Unit.INSTANCE;
    }
}
