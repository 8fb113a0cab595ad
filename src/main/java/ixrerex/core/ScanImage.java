package ixrerex.core;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;

import com.ixrerex.core.MobileContext;
import com.ixrerex.core.models.AuthorizationModel;
import com.ixrerex.sdk.retry.IxrerexRetryReason;

import java.io.File;
import java.io.IOException;

/**
 * A source image that owns an open resource until close is called. Implementations may throw from
 * validation and decoding as well as return a retry reason.
 */
public interface ScanImage {
    /**
     * Save image into a file and return it.
     */
    File saveToFile(ParcelFileDescriptor parcelFileDescriptor, AuthorizationModel.SessionKey sessionKey, MobileContext mobileContext) throws ErrnoException, IOException;

    /**
     * Return the file name.
     */
    String getFileName();

    /**
     * Decode received file into a bitmap.
     */
    Bitmap decodeBitmap() throws IOException;

    /**
     * Validate size and readability of image.
     * @return null if image passed validation and retry-reason otherwise.
     */
    IxrerexRetryReason validateImage(int maxFileSize, int maxResolution, MobileContext mobileContext) throws ErrnoException, IOException;

    /**
     * Release opened resources for image.
     */
    void close();

    /**
     * Return mime-type image.
     */
    String getMimeType();

}
