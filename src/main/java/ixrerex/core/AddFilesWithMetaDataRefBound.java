/*
 * Same bound reference to addFilesWithMetaData as AddFilesWithMetaDataRef, but the receiver is
 * taken as Object; invoke casts it to FileMetaDataUploader, so a receiver of another type fails
 * with ClassCastException on the first call, not at construction.
 */
package ixrerex.core;

import com.ixrerex.core.data.scan.FileDataInterface;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class AddFilesWithMetaDataRefBound extends FunctionReference implements Function2 {
    public AddFilesWithMetaDataRefBound(Object receiver) {
        super(2, receiver, FileMetaDataUploader.class, "addFilesWithMetaData", "addFilesWithMetaData(Lorg/json/JSONObject;Lcom/ixrerex/core/data/scan/FileDataInterface;)V", 0);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        JSONObject json = (JSONObject) first;
        FileDataInterface fileData = (FileDataInterface) second;
        // Null arguments fail here with NullPointerException.
        json.getClass();
        fileData.getClass();
        ((FileMetaDataUploader) this.receiver).addFilesWithMetaData(json, fileData);
        return Unit.INSTANCE;
    }
}
