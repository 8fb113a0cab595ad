/*
 * Builds one JSON metadata entry per uploadable file and hands each entry, together with its file,
 * to a caller-supplied callback. The sources are liveness frames and their blob, or a single scan
 * part. Each entry gets its multipart name, file type and upload type, plus optional camera
 * position, camera statistics, camera connection data and sensor data when the source has them.
 * Connection and sensor data go into a nested "riskSignals" object, which is shared by both. Both
 * are skipped when the entry's "resolution" string equals UploadResolution.DEBUG's string.
 */
package ixrerex.core;

import com.ixrerex.commons.camera.ImageData;
import com.ixrerex.commons.camera.ImageData2;
import com.ixrerex.commons.camera.ImageDataInterface;
import com.ixrerex.core.camera.CameraConnectionData;
import com.ixrerex.core.camera.CameraDataModel;
import com.ixrerex.core.camera.CameraStatistics;
import com.ixrerex.core.data.scan.FileData;
import com.ixrerex.core.data.scan.FileDataInterface;
import com.ixrerex.core.enums.UploadResolution;
import com.ixrerex.core.extraction.liveness.extraction.LivenessDataModel;
import com.ixrerex.core.models.DocumentScanPartModel;
import com.ixrerex.core.models.FaceScanPartModel;
import com.ixrerex.core.models.ScanPartModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadJsonBuilder {
    /**
     * Frames get upload types numbered from 1, so uploadType "X" yields "X_1", "X_2" and so on.
     * The blob entry comes after all frames with suffix "_BLOB" and usabilityExpected false, and
     * it is added even when there are no frames.
     */
    public static final void addLivenessFrames(LivenessDataModel livenessDataModel, String uploadType, boolean usabilityExpected, Function2 add) throws JSONException {
        ImageData[] frames = livenessDataModel.getFrames();
        if (frames != null) {
            int index = 0;
            for (ImageData imageData : frames) {
                // The suffix number is 1-based while "order" gets the 0-based index: the third
                // frame gets "_3" and order 2.
                int number = index + 1;
                JSONObject put = newJsonObject().put("multipartName", imageData.getFileName()).put("fileType", imageData.getFileType()).put("uploadType", uploadType + '_' + number).put("usabilityExpected", usabilityExpected);
                ImageData.CameraPosition cameraPosition = imageData.getCameraPosition();
                if (cameraPosition != null) {
                    put.getClass();
                    put.put("captureMode", cameraPosition == ImageData.CameraPosition.FRONT ? "front" : "back");
                }
                JSONObject uploadMetadata = imageData.getUploadMetadata();
                if (uploadMetadata != null) {
                    uploadMetadata.put("order", index);
                    put.put("fileMetaData", uploadMetadata);
                }
                CameraDataModel cameraDataModel = imageData.getCameraDataModel();
                if (cameraDataModel != null) {
                    put.getClass();
                    put.put("cls", statisticsToJson(cameraDataModel.getFrame()));
                    put.put("clsm", statisticsToJson(cameraDataModel.getSession()));
                }
                CameraConnectionData cameraConnectionData = imageData.getCameraConnectionData();
                if (cameraConnectionData != null) {
                    put.getClass();
                    addCameraConnection(cameraConnectionData, put);
                }
                put.getClass();
                // Called once per frame, in array order, after every optional field has been
                // added.
                add.invoke(put, imageData);
                index = number;
            }
        }
        FileData blob = livenessDataModel.getBlob();
        if (blob != null) {
            JSONObject put2 = newJsonObject().put("multipartName", blob.getFileName()).put("fileType", blob.getFileType()).put("uploadType", uploadType + "_BLOB").put("usabilityExpected", false);
            put2.getClass();
            add.invoke(put2, blob);
        }
    }

    public static final JSONObject newJsonObject() {
        return new JSONObject();
    }

    /**
     * Resolution is applied before the hasData check, so an ImageData2 part gets it even when no
     * entry is produced. A part without data returns without calling add.
     */
    public static final void addScanPart(ScanPartModel scanPartModel, String uploadType, UploadResolution resolution, Function2 add) throws JSONException {
        ImageData2 imageData2;
        FileDataInterface fileData = scanPartModel.getFileData();
        if (fileData instanceof ImageData2) {
            imageData2 = (ImageData2) fileData;
        } else {
            imageData2 = null;
        }
        if (imageData2 != null) {
            imageData2.applyResolution(resolution);
        }
        if (!scanPartModel.getFileData().getHasData()) {
            return;
        }
        JSONObject put = newJsonObject().put("multipartName", scanPartModel.getFileData().getFileName()).put("fileType", scanPartModel.getFileData().getFileType()).put("uploadType", uploadType);
        // Document parts get country and docType code, face parts get usabilityExpected, and any
        // other part type gets neither.
        if (scanPartModel instanceof DocumentScanPartModel) {
            DocumentScanPartModel documentScanPartModel = (DocumentScanPartModel) scanPartModel;
            put.put("country", documentScanPartModel.country);
            put.put("docType", documentScanPartModel.documentType.getCode());
        } else if (scanPartModel instanceof FaceScanPartModel) {
            put.put("usabilityExpected", scanPartModel.getUsability());
        }
        FileDataInterface fileData2 = scanPartModel.getFileData();
        // Non-image file data becomes null here, so the camera fields below are skipped rather
        // than the cast failing.
        if (!(fileData2 instanceof ImageDataInterface)) {
            fileData2 = null;
        }
        ImageDataInterface imageDataInterface = (ImageDataInterface) fileData2;
        if (imageDataInterface != null) {
            ImageData.CameraPosition cameraPosition = imageDataInterface.getCameraPosition();
            if (cameraPosition != null) {
                put.getClass();
                put.put("captureMode", cameraPosition == ImageData.CameraPosition.FRONT ? "front" : "back");
            }
            CameraDataModel cameraDataModel = imageDataInterface.getCameraDataModel();
            if (cameraDataModel != null) {
                put.getClass();
                put.put("cls", statisticsToJson(cameraDataModel.getFrame()));
                put.put("clsm", statisticsToJson(cameraDataModel.getSession()));
            }
            CameraConnectionData cameraConnectionData = imageDataInterface.getCameraConnectionData();
            if (cameraConnectionData != null) {
                put.getClass();
                addCameraConnection(cameraConnectionData, put);
            }
        }
        SensorDataRecord sensorData = scanPartModel.getSensorData();
        if (sensorData != null) {
            put.getClass();
            addSensorData(sensorData, put);
        }
        put.getClass();
        // The callback receives the file data of the part, the same object described by the entry.
        add.invoke(put, scanPartModel.getFileData());
    }

    public static final void addCameraConnection(CameraConnectionData cameraConnectionData, JSONObject jSONObject) throws JSONException {
        // The check reads "resolution" from the entry itself, so it only applies if that key was
        // set before this call.
        if (Intrinsics.areEqual(jSONObject.optString("resolution"), UploadResolution.DEBUG.toString())) {
            return;
        }
        riskSignals(jSONObject).put("cameraStackTrace", new JSONArray(cameraConnectionData.getData()));
    }

    // the "riskSignals" object of the part, added empty when missing
    private static JSONObject riskSignals(JSONObject json) throws JSONException {
        // Created once and then reused, so camera connection and sensor data end up side by side
        // in one object, whichever is added first.
        if (!json.has("riskSignals")) {
            json.put("riskSignals", new JSONObject());
        }
        return json.getJSONObject("riskSignals");
    }

    public static final JSONObject emptyJsonObject() {
        return new JSONObject();
    }

    public static final void addSensorData(SensorDataRecord sensorDataRecord, JSONObject jSONObject) throws JSONException {
        if (Intrinsics.areEqual(jSONObject.optString("resolution"), UploadResolution.DEBUG.toString())) {
            return;
        }
        JSONObject jSONObject2 = riskSignals(jSONObject);
        JSONObject newJsonObject = newJsonObject();
        long j = sensorDataRecord.startTime;
        // Formats the epoch milliseconds as an ISO-8601 UTC time, for example startTime 0 gives
        // "1970-01-01T00:00:00.000Z". A new formatter is built on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        newJsonObject.put("startTime", simpleDateFormat.format(new Date(j)));
        newJsonObject.put("credentialId", sensorDataRecord.credentialId);
        // Stored as a string, not a number.
        newJsonObject.put("samplingIntervalMs", String.valueOf(sensorDataRecord.samplingInterval));
        for (Object item : sensorDataRecord.sensors) {
            SensorData2 sensorData2 = (SensorData2) item;
            String uploadName = sensorData2.getType().getUploadName();
            Locale locale = Locale.getDefault();
            locale.getClass();
            // Each sensor is keyed by its upload name lower-cased in the default locale. An upload
            // name "GYRO" becomes "gyro", and a later sensor with the same name replaces the
            // earlier one.
            String lowerCase = uploadName.toLowerCase(locale);
            lowerCase.getClass();
            newJsonObject.put(lowerCase, sensorData2.toJson());
        }
        jSONObject2.put("sensorData", newJsonObject);
    }

    /**
     * Uses single-letter keys: "t" timestamp, "l" label only when non-null, and "y" the sequence
     * flag. When the flag is true, "t" is replaced by the start time and "p" count and "q"
     * duration are added.
     */
    public static final JSONObject statisticsToJson(CameraStatistics statistics) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("t", statistics.getTimestamp());
        String label = statistics.getLabel();
        if (label != null) {
            jSONObject.put("l", label);
        }
        jSONObject.put("y", statistics.getSequence());
        if (statistics.getSequence()) {
            jSONObject.put("t", statistics.getStart_time());
            jSONObject.put("p", statistics.getCount());
            jSONObject.put("q", statistics.getDuration());
        }
        return jSONObject;
    }
}
