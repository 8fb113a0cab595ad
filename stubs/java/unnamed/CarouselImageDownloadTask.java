// Stand-in for the push SDK's carousel image download: image i is kept (Base64) under the message
// in the carousel file, then the next one is fetched; after the last the notification is built.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;

import ie.nordavex.extremepush.api.model.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CarouselImageDownloadTask extends AsyncTask<Void, Void, Void> {
    private final String url;
    private final Message message;
    private final int index;
    private final JSONObject images;
    private final JSONArray carousel;
    private final Context context;
    private final FileOutputStream out;

    public CarouselImageDownloadTask(String url, Message message, int index, JSONObject images, JSONArray carousel, Context context, FileOutputStream out) {
        this.url = url;
        this.message = message;
        this.index = index;
        this.images = images;
        this.carousel = carousel;
        this.context = context;
        this.out = out;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Bitmap image = NotificationImageTask.downloadBitmap(url);
        try {
            JSONObject forMessage = images.optJSONObject(message.id);
            if (forMessage == null) {
                forMessage = new JSONObject();
                images.put(message.id, forMessage);
            }
            if (image != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                forMessage.put("" + forMessage.length(), Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
            }
            out.write(images.toString().getBytes());
            out.close();
        } catch (JSONException | IOException e) {
            Log2.logException("CarouselImageDownloadTask", e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        NotificationHelper2.downloadCarouselImage(message, context, index + 1, images);
    }
}
