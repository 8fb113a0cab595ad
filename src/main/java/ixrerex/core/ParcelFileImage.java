/*
 * Scan image backed by an open ParcelFileDescriptor plus file metadata. The size is read once with
 * fstat at construction. validateImage and decodeBitmap each work on a dup of the descriptor and
 * close that dup, so the original stays open until close. saveToFile decodes through decodeBitmap
 * and writes a WebP copy into the data directory.
 */
package ixrerex.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import com.ixrerex.commons.utils.BitmapUtilKt;
import com.ixrerex.core.MobileContext;
import com.ixrerex.core.R;
import com.ixrerex.core.environment.Environment;
import com.ixrerex.core.models.AuthorizationModel;
import com.ixrerex.sdk.retry.IxrerexRetryReason;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.io.CloseableKt;

public final class ParcelFileImage implements ScanImage {
    public final long size;

    public final String mimeType;

    public final String fileName;

    public final ParcelFileDescriptor descriptor;

    public ParcelFileImage(ParcelFileDescriptor pfd, FileMetadata file) throws ErrnoException {
        this.descriptor = pfd;
        // Throws ErrnoException if fstat fails; size is the file length at this moment and is not
        // refreshed later.
        StructStat structStat = Os.fstat(pfd.getFileDescriptor());
        this.size = structStat.st_size;
        this.mimeType = file.mimeType;
        this.fileName = file.fileName;
    }

    @Override
    public final IxrerexRetryReason validateImage(int maxFileSize, int maxResolution, MobileContext mobileContext) throws IOException {
        String maximumLimitMessage;
        mobileContext.getClass();
        // The size is checked before any decoding; e.g. size 6000000 with maxFileSize 5000000
        // returns the retry reason without touching the file.
        if (this.size > ((long) maxFileSize)) {
            maximumLimitMessage = mobileContext.getString(R.string.ixrerex_dv_retry_maximum_size_limit_exceeded);
            Objects.requireNonNull(maximumLimitMessage);
            return new IxrerexRetryReason(404, maximumLimitMessage);
        }
        ParcelFileDescriptor dupFd = this.descriptor.dup();
        try {
            // Decode only the bounds to check that the file is a readable image
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds no pixels are allocated; an unreadable file leaves outWidth
            // or outHeight at or below zero, which the check below rejects.
            BitmapFactory.decodeFileDescriptor(dupFd.getFileDescriptor(), null, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new SecurityException("Selected image file cannot be processed");
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(dupFd, th);
            throw th;
        }
        dupFd.close();
        return null;
    }

    @Override
    public final Bitmap decodeBitmap() throws IOException {
        ParcelFileDescriptor dupFd = this.descriptor.dup();
        Bitmap bitmap = null;
        try {
            // A dup shares its file offset with the original, so earlier reads could leave it past
            // the start; seeking to zero lets the whole image be decoded.
            Os.lseek(dupFd.getFileDescriptor(), 0, OsConstants.SEEK_SET);
            // A failed decode yields null, and any Exception here is swallowed, so in both cases
            // the caller receives null.
            bitmap = BitmapFactory.decodeFileDescriptor(dupFd.getFileDescriptor());
        } catch (Exception e) {
        } catch (Throwable th) {
            CloseableKt.closeFinally(dupFd, th);
            throw th;
        }
        CloseableKt.closeFinally(dupFd, null);
        return bitmap;
    }

    @Override
    public final void close() {
        try {
            this.descriptor.close();
        } catch (Exception e) {
        }
    }

    @Override // ixrerex.core.ScanImage
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override // ixrerex.core.ScanImage
    public final String getFileName() {
        return this.fileName;
    }

    @Override // ixrerex.core.ScanImage
    public final File saveToFile(ParcelFileDescriptor parcelFileDescriptor, AuthorizationModel.SessionKey sessionKey, MobileContext mobileContext) throws IOException {
        parcelFileDescriptor.getClass();
        sessionKey.getClass();
        mobileContext.getClass();
        // The file is named tmp_ followed by the current time in milliseconds.
        File file = new File(Environment.INSTANCE.getDataDirectory(mobileContext), String.format(Locale.ENGLISH, "%s%d", Arrays.copyOf(new Object[]{"tmp_", Long.valueOf(System.currentTimeMillis())}, 2)));
        Bitmap bitmap = decodeBitmap();
        if (bitmap != null) {
            BitmapUtilKt.saveBitmap(bitmap, file, BitmapUtilKt.getWebpFormat(), 85, sessionKey);
            // The bitmap is recycled once it is saved, which releases its pixel memory right away.
            bitmap.recycle();
            return file;
        }
        // sneakyThrow lets this checked Exception escape even though the method does not declare
        // it.
        throw sneakyThrow(new Exception("Could not decode image"));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
