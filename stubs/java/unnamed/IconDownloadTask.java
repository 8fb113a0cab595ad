// Stand-in for the push SDK's carousel icon download: the message's icon is kept (Base64) for the
// carousel's layout, then the carousel's images are fetched.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;

import ie.nordavex.extremepush.api.model.Message;

import java.io.ByteArrayOutputStream;

public class IconDownloadTask extends AsyncTask<Void, Void, Void> {
    private final String url;
    private final Message message;
    private final Context context;

    public IconDownloadTask(String url, Message message, Context context) {
        this.url = url;
        this.message = message;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Bitmap icon = NotificationImageTask.downloadBitmap(url);
        if (icon != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            NotificationHelper2.carouselImageData.put(message.id, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        NotificationHelper2.downloadCarouselImage(message, context, 0, null);
    }
}
