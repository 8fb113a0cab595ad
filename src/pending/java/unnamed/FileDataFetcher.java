/*
 * Fetches one piece of data for a ResourceFetcher caller, with caseIndex choosing the source. Case
 * 0 asks the Context's ContentResolver for the _data column of the Uri in payload and delivers a
 * File for that path. Case 1 runs the BytesDecoder in payload over the byte array source. Any
 * other value parses the source string with DataUrlDecoder and keeps the resulting stream in
 * payload. Results and failures both go through the FetchCallback, getDataClass reports the type
 * each case produces, and cleanup closes the stream that loadData stored, so it belongs after
 * loadData.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileDataFetcher implements ResourceFetcher {
    /**
     * Limits the content query to the single _data column, which case 0 reads back as a file path.
     */
    public static final String[] PROJECTION;
    public final int caseIndex;
    /**
     * Holds the Uri for case 0 and the BytesDecoder for case 1; for other cases it is filled by
     * loadData with the parsed stream.
     */
    public Object payload;
    public final Object source;

    static {
        PROJECTION = new String[]{"_data"};
    }

    public FileDataFetcher(int index, Object source, Object payload) {
        this.caseIndex = index;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Builds the data-url case; payload stays null here until loadData stores the parsed stream.
     */
    public FileDataFetcher(String source, DataUrlDecoder decoder) {
        this.caseIndex = 2;
        this.source = source;
    }

    private final void releaseFileCase() {}

    private final void releaseBytesCase() {}

    private final void cancelFileCase() {}

    private final void cancelBytesCase() {}

    private final void cancelStreamCase() {}

    @Override
    public final void cleanup() {
        // Cases 0 and 1 hold nothing that needs releasing.
        switch (this.caseIndex) {
            case 0:
            case 1:
                break;
            default:
                try {
                    ((ByteArrayInputStream) this.payload).close();
                    break;
                } catch (IOException e) {
                    break;
                }
        }
    }

    @Override
    public final void cancel() {
        int index = this.caseIndex;
    }

    @Override
    public final Class getDataClass() {
        Class clazz;
        switch (this.caseIndex) {
            case 0: {
                clazz = File.class;
                break;
            }
            case 1: {
                clazz = ((BytesDecoder) this.payload).getDataClass();
                break;
            }
            default: {
                clazz = InputStream.class;
            }
        }
        return clazz;
    }

    @Override
    public final int getDataSource() {
        switch (this.caseIndex) {
        }
        return 1;
    }

    @Override
    public final void loadData(LoadPriority priority, FetchCallback callback) {
        int index = this.caseIndex;
        Object obj = this.source;
        switch (index) {
            case 0: {
                // The query can return null, in which case path stays null and the load fails
                // below with FileNotFoundException.
                Cursor cursor = ((Context) obj).getContentResolver().query((Uri) this.payload, PROJECTION, null, null, null);
                String path = null;
                if (cursor != null) {
                    try {
                        // Only the first row is read; an empty cursor leaves path null, while a
                        // missing _data column makes getColumnIndexOrThrow throw
                        // IllegalArgumentException out of loadData.
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        // The finally block closes the cursor even when reading the column throws.
                        cursor.close();
                    }
                }
                // A null or empty path is reported as FileNotFoundException naming the Uri rather
                // than producing a File for an empty path.
                if (TextUtils.isEmpty((String) path)) {
                    callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + (Uri) this.payload));
                    return;
                }
                callback.onDataReady(new File(path));
                return;
            }
            case 1: {
                // Exceptions thrown by decode are not caught here, so they leave loadData instead
                // of reaching onLoadFailed.
                callback.onDataReady(((BytesDecoder) this.payload).decode((byte[]) obj));
                return;
            }
            default: {
                try {
                    // The stream is stored in payload before it is handed on, so cleanup can later
                    // close it; a malformed string's IllegalArgumentException goes to onLoadFailed
                    // instead.
                    callback.onDataReady(this.payload = DataUrlDecoder.parse((String) obj));
                } catch (IllegalArgumentException illegalArgumentException) {
                    callback.onLoadFailed(illegalArgumentException);
                }
                return;
            }
        }
    }
}
