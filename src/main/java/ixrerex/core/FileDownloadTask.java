/*
 * Download task that writes the received bytes into a local file, handing the copy to
 * WriteStreamToFileCoroutine on the IO dispatcher and returning its Boolean result.
 */
package ixrerex.core;

import com.ixrerex.core.network.DownloadTask;

import java.io.File;
import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class FileDownloadTask extends DownloadTask {
    public final File file;

    public FileDownloadTask(String str, File file2, int i) {
        // Passes the string and int through to DownloadTask together with the main dispatcher.
        super(str, i, Dispatchers.getMain());
        this.file = file2;
    }

    // Writes the downloaded stream to the file on the IO dispatcher.
    public Object processInputStream(InputStream inputStream, int i, Continuation continuation2) {
        return BuildersKt.withContext(Dispatchers.getIO(), new WriteStreamToFileCoroutine(inputStream, this, null), continuation2);
    }
}
