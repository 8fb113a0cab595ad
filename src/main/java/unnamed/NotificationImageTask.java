/*
 * Fetches the images for a push message off the main thread and then, on the main thread, sets
 * them on a notification builder before passing it to NotificationHelper2.finishNotification. The
 * caller fills message, builder, contextRef and compact before running the task. doInBackground
 * stores up to three bitmaps in fields, and onPostExecute reads them back. The builder changes
 * only when some active status bar notification's id equals a number derived from message.id.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import ie.nordavex.extremepush.api.model.Message;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NotificationImageTask extends AsyncTask {
   /**
    * Set by doInBackground; each of the three stays null when its address is empty or its download
    * or decode fails.
    */
   public Bitmap largeIcon;
   public Bitmap bigPicture;
   public Bitmap wearBackground;
   public NotificationCompat.Builder builder;
   public boolean compact;
   public Message message;
   /**
    * Held weakly so a pending task does not keep the context reachable; a null reference makes
    * onPostExecute do nothing.
    */
   public WeakReference contextRef;

   /**
    * Returns null for a null or empty address and for any IOException, which is logged; otherwise
    * it decodes the response body, and BitmapFactory itself gives null when the bytes are not an
    * image.
    */
   public static Bitmap downloadBitmap(String address) {
      if(TextUtils.isEmpty(address)) {
         return null;
      } else {
         try {
            URL url = new URL(address);
            HttpURLConnection connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            return bitmap;
         } catch (IOException e) {
            Log2.error("", e);
            return null;
         }
      }
   }

   @Override
   public final Object doInBackground(Object[] params) {
      Message message = this.message;
      this.largeIcon = downloadBitmap(message.icon);
      this.bigPicture = downloadBitmap(message.picture);
      // The wear background address is read from the data map; a missing key gives null and so no
      // bitmap.
      this.wearBackground = downloadBitmap((String)message.data.get("wearBackground"));
      return null;
   }

   @Override
   public final void onPostExecute(Object result) {
      Bitmap bitmap = (Bitmap)result;
      NotificationCompat.Builder builder = this.builder;
      Message message = this.message;
      super.onPostExecute(bitmap);
      WeakReference contextRef = this.contextRef;
      if(contextRef != null) {
         Context context = (Context)contextRef.get();

         // only update the notification while it is still being shown
         try {
            // When the context has been collected this call throws NullPointerException, which the
            // catch below turns into a plain return.
            StatusBarNotification[] activeNotifications = context.getSystemService(NotificationManager.class).getActiveNotifications();
            int count = activeNotifications.length;
            int index = 0;

            while(true) {
               // No active notification matched, so the builder is left as it was.
               if(index >= count) {
                  return;
               }

               StatusBarNotification notification = activeNotifications[index];
               // The id must be numeric: ids of nine or more characters keep only their last nine,
               // so "12345678901" becomes 345678901, while shorter ids are parsed whole; nine
               // digits always fit in an int.
               int idLength = message.id.length();
               String id = message.id;
               int notificationId;
               if(idLength >= 9) {
                  notificationId = Integer.parseInt(id.substring(id.length() - 9));
               } else {
                  notificationId = Integer.parseInt(id);
               }

               if(notification.getId() == notificationId) {
                  break;
               }

               ++index;
            }
         } catch (NullPointerException e) {
            return;
         }

         Bitmap icon = this.largeIcon;
         if(icon != null) {
            builder.setLargeIcon(icon);
         }

         // With a big picture, the big text style is replaced and the message text becomes the
         // picture's summary.
         if(this.bigPicture != null) {
            NotificationCompat.BigPictureStyle pictureStyle = (new NotificationCompat.BigPictureStyle()).bigPicture(this.bigPicture).setSummaryText(message.text);
            builder.setStyle(pictureStyle);
         } else {
            NotificationCompat.BigTextStyle textStyle = (new NotificationCompat.BigTextStyle()).bigText(message.text);
            builder.setStyle(textStyle);
         }

         if(this.wearBackground != null) {
            NotificationCompat.WearableExtender extender = (new NotificationCompat.WearableExtender()).setBackground(this.wearBackground);
            builder.extend(extender);
         }

         NotificationHelper2.finishNotification(builder, message, (Context)contextRef.get(), this.compact);
      }
   }
}
