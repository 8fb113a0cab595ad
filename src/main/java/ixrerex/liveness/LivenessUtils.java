/*
 * Turns the output of a DaClient2 liveness event into upload data and builds the liveness
 * configuration. buildImageData and buildFileData write the event's byte buffers to files in the
 * environment's data directory, saving them with the session key, and return records that point at
 * those files. buildLivenessConfigurations maps settings into a standard or premium configuration,
 * and buildCameraMetadataPairs reports nonzero camera exposure values and the light level as
 * string pairs. The methods share no state and can be called in any order.
 */
package ixrerex.liveness;

import com.ixrerex.commons.camera.Frame;
import com.ixrerex.commons.camera.ImageData;
import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.utils.FileUtil;
import com.ixrerex.core.MobileContext;
import com.ixrerex.core.camera.CameraConnectionData;
import com.ixrerex.core.data.ScanMode;
import com.ixrerex.core.data.scan.FileData;
import com.ixrerex.core.environment.Environment;
import com.ixrerex.core.models.LivenessSettingsModel;
import com.ixrerex.core.sensors.LightSensorKt;
import com.ixrerex.liveness.DaClient2;
import com.ixrerex.liveness.PhotinusConfigurations;
import com.ixrerex.liveness.PoseCheckConfigurations;
import com.ixrerex.liveness.PremiumLivenessConfigurations;
import com.ixrerex.liveness.StandardLivenessConfigurations;
import com.ixrerex.liveness.image.LivenessImageData;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class LivenessUtils {
    /**
     * Returns one ImageData per usable numbered frame, in the order given by
     * LivenessPageComparator. Frames lacking a string MIME type or a ByteBuffer payload are
     * skipped. A frame whose timestamp cannot be parsed or whose file cannot be saved is logged
     * and dropped, so the array may be shorter than the frame count, or empty.
     */
    public static final ImageData[] buildImageData(DaClient2.Event event, MobileContext context, ConcurrentHashMap cameraConnectionDataMap) {
        event.getClass();
        context.getClass();
        ArrayList imageDataList = new ArrayList();

        Object bestImageObj = event.get("best_image");
        // An absent or non-string value becomes null, and then no frame is marked as best selfie.
        String bestImage = bestImageObj instanceof String ? (String) bestImageObj : null;
        Pair[] attributes = event.getAttributes();
        ArrayList liveAttributesList = new ArrayList();

        // Only the numbered liveness frames ("liveness_<n>") are collected
        for (Pair element : attributes) {
            CharSequence key = (CharSequence) element.getFirst();
            Regex regex = new Regex("^liveness_[0-9]+$");
            if (regex.matches(key)) {
                liveAttributesList.add(element);
            }
        }

        for (Pair pair : (List<Pair>) CollectionsKt.sortedWith(liveAttributesList, new LivenessPageComparator())) {
            // Each frame key has companion entries, for example "liveness_2_type" and
            // "liveness_2_timestamp".
            Object mimeTypeObj = event.get((String) pair.getFirst() + "_type");
            String mimeType = mimeTypeObj instanceof String ? (String) mimeTypeObj : null;
            if (mimeType == null) {
                continue;
            }

            Object value = pair.getSecond();
            ByteBuffer liveAttribute = value instanceof ByteBuffer ? (ByteBuffer) value : null;
            if (liveAttribute == null) {
                continue;
            }

            try {
                Log.v("Adding " + (String) pair.getFirst());
                Object timeStampObj = event.get((String) pair.getFirst() + "_timestamp");
                String timeStampString = timeStampObj instanceof String ? (String) timeStampObj : null;
                long timeStamp;
                if (timeStampString != null) {
                    // Long.parseLong throws NumberFormatException on a non-numeric value, and the
                    // catch below turns that into a skipped frame.
                    timeStamp = Long.parseLong(timeStampString);
                } else {
                    // Without a timestamp entry the current time is used, and it also becomes the
                    // key for the camera connection lookup below.
                    timeStamp = System.currentTimeMillis();
                }

                // The regex guarantees "liveness" in the key, so the suffix is everything after
                // it: key "liveness_3" with timestamp 1700 gives the file name "tmp_1700_3".
                String fileName = "tmp_" + timeStamp + StringsKt.substringAfter((String) pair.getFirst(), "liveness", (String) pair.getFirst());
                File file = new File(Environment.INSTANCE.getDataDirectory(context), fileName);
                FileUtil.INSTANCE.saveToFile(liveAttribute, file, context.getSessionKey());
                LivenessImageData currentImageData = new LivenessImageData();
                String absolutePath = file.getAbsolutePath();
                currentImageData.setData(absolutePath);
                currentImageData.setMimeType(mimeType);
                // Any MIME type other than WebP or JPEG gets an empty file type.
                currentImageData.setFileType(mimeType.equals("image/webp") ? "WEBP" : (mimeType.equals("image/jpeg") ? "JPEG" : ""));
                currentImageData.setBestSelfie(Intrinsics.areEqual(pair.getFirst(), bestImage));
                currentImageData.setTimestamp(timeStamp);
                // Connection data is matched only by an exact millisecond timestamp; a null map or
                // a missing entry leaves it null.
                currentImageData.setCameraConnectionData(cameraConnectionDataMap != null ? (CameraConnectionData) cameraConnectionDataMap.get(Long.valueOf(timeStamp)) : null);
                imageDataList.add(currentImageData);
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
        }

        return (ImageData[]) imageDataList.toArray(new ImageData[0]);
    }

    /**
     * Premium configuration needs both IXREREX_PREMIUM mode and a nonce. Premium mode without a
     * nonce falls back to standard. Face-width and cut-off values come from the portrait or
     * landscape settings, following portraitMode. The delay is truncated to int and the ratios are
     * narrowed to float.
     */
    public static final StandardLivenessConfigurations buildLivenessConfigurations(LivenessProcessorConfig config) {
        StandardLivenessConfigurations configurations;

        if (config.scanMode == ScanMode.IXREREX_PREMIUM && config.nonce != null) {
            LivenessSettingsModel settings = config.livenessSettingsModel;
            boolean isPortrait = config.portraitMode;

            int delayBetweenDistance = (int)settings.getDelayBetweenDistanceInMs();
            float requiredMovement = (float)settings.getRequiredDistanceMovementRatio();
            float nearFarCutoff = (float)(isPortrait ? settings.getPortrait().getNormalizedNearFarCutOffPoint() : settings.getLandscape().getNormalizedNearFarCutOffPoint());
            float windowCenterMin = (float)(isPortrait ? settings.getPortrait().getInitialFaceWidthRatioMin() : settings.getLandscape().getInitialFaceWidthRatioMin());
            float windowCenterMax = (float)(isPortrait ? settings.getPortrait().getInitialFaceWidthRatioMax() : settings.getLandscape().getInitialFaceWidthRatioMax());
            PoseCheckConfigurations poseCheckConfigurations = new PoseCheckConfigurations(
                    settings.getMinimumPitch(),
                    settings.getMaximumPitch(),
                    settings.getMinimumYaw(),
                    settings.getMaximumYaw(),
                    (float)settings.getMaxFaceCenterDifference()
            );
            // The nonce and the hardware latency setting are used only here; the standard branch
            // has no such part.
            PhotinusConfigurations photinusConfcnfigurations = new PhotinusConfigurations(
                    config.nonce,
                    settings.getHardwareLatency()
            );

            // A PremiumLivenessConfigurations is returned through the standard type, so callers
            // receive one type from both branches.
            StandardLivenessConfigurations premiumConfigurations = new PremiumLivenessConfigurations(
                    nearFarCutoff,
                    requiredMovement,
                    windowCenterMin,
                    windowCenterMax,
                    -1.0F,
                    delayBetweenDistance,
                    poseCheckConfigurations,
                    photinusConfcnfigurations
            );

            configurations = premiumConfigurations;
        } else {
            LivenessSettingsModel settings = config.livenessSettingsModel;
            boolean isPortrait = config.portraitMode;
            int delayBetweenDistance = (int)settings.getDelayBetweenDistanceInMs();
            float requiredMovement = (float)settings.getRequiredDistanceMovementRatio();
            float nearFarCutoff = (float)(isPortrait ? settings.getPortrait().getNormalizedNearFarCutOffPoint() : settings.getLandscape().getNormalizedNearFarCutOffPoint());
            float windowCenterMin = (float)(isPortrait ? settings.getPortrait().getInitialFaceWidthRatioMin() : settings.getLandscape().getInitialFaceWidthRatioMin());
            float windowCenterMax = (float)(isPortrait ? settings.getPortrait().getInitialFaceWidthRatioMax() : settings.getLandscape().getInitialFaceWidthRatioMax());
            PoseCheckConfigurations poseCheckConfigurations = new PoseCheckConfigurations(settings.getMinimumPitch(), settings.getMaximumPitch(), settings.getMinimumYaw(), settings.getMaximumYaw(), (float)settings.getMaxFaceCenterDifference());
            // Same arguments as the premium case, minus the nonce-based part.
            configurations = new StandardLivenessConfigurations(nearFarCutoff, requiredMovement, windowCenterMin, windowCenterMax, -1.0F, delayBetweenDistance, poseCheckConfigurations);
        }

        return configurations;
    }


    /**
     * Returns null when the event has no "liveness_blob" entry or that entry is not a ByteBuffer.
     * Otherwise the whole blob is written to a file named "tmp_" plus the current time in
     * milliseconds and described as opaque binary data.
     */
    public static final FileData buildFileData(DaClient2.Event event, MobileContext context) {
        event.getClass();
        context.getClass();
        FileData fileData = null;
        long timeStamp = System.currentTimeMillis();
        Object blob = event.get("liveness_blob");
        ByteBuffer byteBuffer = blob instanceof ByteBuffer ? (ByteBuffer)blob : null;
        if (byteBuffer != null) {
            String fileName = "tmp_" + timeStamp;
            File file = new File(Environment.INSTANCE.getDataDirectory(context), fileName);
            FileUtil.INSTANCE.saveToFile(byteBuffer, file, context.getSessionKey());
            fileData = new FileData();
            String absolutePath = file.getAbsolutePath();
            fileData.setData(absolutePath);
            fileData.setMimeType("application/octet-stream");
            fileData.setFileType("DAT");
            // The recorded timestamp is the same value used in the file name.
            fileData.setTimestamp(timeStamp);
        }

        return fileData;
    }

    /**
     * ISO, shutter speed and aperture are included only when nonzero, so the result holds zero to
     * four pairs, all with string values.
     */
    public static final Pair[] buildCameraMetadataPairs(Frame.Metadata metadata, float lux) {
        ArrayList variablesList = new ArrayList();
        if (metadata.getIso() != 0) {
            String iso = String.valueOf(metadata.getIso());
            variablesList.add(new Pair("iso", iso));
        }
        if (metadata.getShutterSpeed() != 0L) {
            // Shutter speed is divided by 1e9 as a float; for example 10,000,000 gives "0.01".
            String exposureTime = String.valueOf((float)metadata.getShutterSpeed() / 1.0E9F);
            variablesList.add(new Pair("exposure_time", exposureTime));
        }
        if (metadata.getAperture() != 0.0F) {
            String fNumber = String.valueOf(metadata.getAperture());
            variablesList.add(new Pair("f_number", fNumber));
        }
        // The lux reading is dropped when it equals the first entry of the light sensor's default
        // value.
        if (lux != LightSensorKt.getLIGHT_SENSOR_DEFAULT_VALUE()[0]) {
            String lightLevel = String.valueOf(lux);
            variablesList.add(new Pair("lux", lightLevel));
        }
        Pair[] metadataPairs = (Pair[])variablesList.toArray(new Pair[0]);
        return metadataPairs;
    }

}
