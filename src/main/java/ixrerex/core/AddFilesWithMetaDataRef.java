/*
 * Wraps FileMetaDataUploader.addFilesWithMetaData as a two-argument Kotlin function object, so
 * code that expects a Function2 can pass a JSONObject and a FileDataInterface to a given uploader.
 */
package ixrerex.core;

import com.ixrerex.core.data.scan.FileDataInterface;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class AddFilesWithMetaDataRef extends FunctionReference implements Function2 {
    public AddFilesWithMetaDataRef(FileMetaDataUploader uploader) {
        // Arity 2, the owner class, the method name and its JVM signature describe the referenced
        // method; the uploader is kept as the inherited receiver, which invoke casts back.
        super(2, uploader, FileMetaDataUploader.class, "addFilesWithMetaData", "addFilesWithMetaData(Lorg/json/JSONObject;Lcom/ixrerex/core/data/scan/FileDataInterface;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JSONObject json = (JSONObject) obj;
        FileDataInterface fileDataInterface = (FileDataInterface) obj2;
        // Each getClass call throws NullPointerException on a null argument before the uploader is
        // reached.
        json.getClass();
        fileDataInterface.getClass();
        ((FileMetaDataUploader) this.receiver).addFilesWithMetaData(json, fileDataInterface);
        return Unit.INSTANCE;
    }
}
