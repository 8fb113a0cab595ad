/*
 * Turns a push Message into a posted Android notification. showNotification sends carousel
 * messages through an asynchronous image download first and all other messages straight to
 * buildNotification. buildNotification sets icon, title, text, tap and action intents, then either
 * posts at once or also parks the builder in jobMessages for a scheduled image job before posting.
 * finishNotification picks the channel, attaches the carousel view and sound, and posts under an
 * id derived from the message id. The static maps carouselIndexes and carouselImageData hold
 * per-message carousel state, read alongside the carousel image file that readJsonFile loads.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import ie.nordavex.extremepush.R;
import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.MessageAction;
import ie.nordavex.extremepush.receivers.CoreBroadcastReceiver;
import ie.nordavex.extremepush.ui.OnclickPushActivity;
import ie.nordavex.extremepush.util.ImageHandlerJobService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NotificationHelper2 {
    /**
     * Maps a message id to the carousel image index as an Integer; finishNotification wraps it
     * into range and writes it back, and updateCarouselDeeplink reads it.
     */
    public static final HashMap carouselIndexes = new HashMap();
    /**
     * Maps a message id to a Base64 string decoded into the carousel view's icon; with no entry,
     * the app icon is used instead.
     */
    public static final HashMap carouselImageData = new HashMap();
    /**
     * Added to the content intent's request code and incremented once per built notification, so
     * two notifications for the same message id still get distinct request codes.
     */
    public static int pendingIntentCounter = 0;
    /**
     * Maps a job id to the PendingNotification waiting for its images; it is created on first use
     * in buildNotification.
     */
    public static HashMap jobMessages = null;
    /**
     * Next job id given to the JobScheduler; it starts at 1 and is incremented once per
     * notification that carries images.
     */
    public static int jobIdCounter = 1;

    /**
     * Carousel messages get carouselIndex defaulted to "0" and return before buildNotification,
     * because they continue through an asynchronous download: the IconDownloadTask when there is
     * an icon, otherwise carousel image 0. Every other message is built and posted at once with
     * silent false.
     */
    public static void showNotification(Message message, Context context) {
        if (message.data.containsKey("carouselImages")) {
            if (!message.data.containsKey("carouselIndex")) {
                message.data.put("carouselIndex", "0");
            }
            if (message.icon != null) {
                new IconDownloadTask(message.icon, message, context).execute(new Void[0]);
                return;
            } else {
                downloadCarouselImage(message, context, 0, null);
                return;
            }
        }
        buildNotification(context, message, false);
    }

    /**
     * Returns with nothing posted when both title and text are empty. The silent flag is only
     * passed on to finishNotification, where it decides whether a sound is set.
     */
    public static void buildNotification(Context context, Message message, boolean silent) {
        Resources resources = context.getResources();
        if (TextUtils.isEmpty(message.text) && TextUtils.isEmpty(message.title)) {
            return;
        }
        // The default small icon is the app icon. A configured name overrides it if it resolves as
        // a drawable, else as a mipmap, and the same name is also tried as a color resource, so
        // the name "ic_push" can supply both a drawable and a color.
        int icon = context.getApplicationContext().getApplicationInfo().icon;
        // -1 marks that no color resource was found, and setColor is then skipped.
        int color = -1;
        if (PreferencesHelper.getNotificationIcon(context) != null) {
            int identifier = resources.getIdentifier(PreferencesHelper.getNotificationIcon(context), "drawable", context.getPackageName());
            if (identifier == 0) {
                identifier = resources.getIdentifier(PreferencesHelper.getNotificationIcon(context), "mipmap", context.getPackageName());
            }
            if (identifier != 0) {
                icon = identifier;
            }
            int colorIdentifier = resources.getIdentifier(PreferencesHelper.getNotificationIcon(context), "color", context.getPackageName());
            if (colorIdentifier != 0) {
                color = resources.getColor(colorIdentifier);
            }
        }
        CharSequence text;
        if (!TextUtils.isEmpty(message.title)) {
            text = message.title;
        } else {
            // fall back to the app's name as the title
            try {
                // When app_name is missing, getIdentifier returns 0 and getText throws
                // Resources.NotFoundException, a RuntimeException, so the title becomes an empty
                // string.
                text = resources.getText(resources.getIdentifier("app_name", "string", context.getPackageName()));
            } catch (RuntimeException e) {
                Logger3.logException("", e);
                text = "";
            }
        }
        NotificationCompat.Builder autoCancel = new NotificationCompat.Builder(context).setSmallIcon(icon).setContentTitle(text).setContentText(message.text).setAutoCancel(true);
        if (color != -1) {
            autoCancel.setColor(color);
        }
        Intent intent = new Intent(context, OnclickPushActivity.class);
        intent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message.toString());
        String str = message.id;
        // Request code from the message id: ids of 9 or more characters keep only their last 9
        // digits, which always fit in an int, e.g. "12345678901" gives 345678901; shorter ids are
        // parsed whole. A non-numeric id throws NumberFormatException here.
        int parseInt = str.length() >= 9 ? Integer.parseInt(str.substring(message.id.length() - 9)) : Integer.parseInt(str);
        // Adding pendingIntentCounter keeps repeated notifications for one message id from
        // matching the same PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(context, parseInt + pendingIntentCounter, intent, PendingIntent.FLAG_IMMUTABLE);
        pendingIntentCounter++;
        autoCancel.setContentIntent(activity);
        ArrayList arrayList = message.actions;
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator it = message.actions.iterator();
            while (it.hasNext()) {
                MessageAction messageAction = (MessageAction) it.next();
                Intent actionIntent = new Intent(context, OnclickPushActivity.class);
                // Every action shares one request code, so this action string of message id plus
                // action id is what keeps each action's PendingIntent distinct.
                actionIntent.setAction(message.id + messageAction.id);
                actionIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message.toString());
                // The clicked extra carries the action id; the plain content intent has no such
                // extra.
                actionIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked", messageAction.id);
                String actionMessageId = message.id;
                int actionRequestCode = actionMessageId.length() >= 9 ? Integer.parseInt(actionMessageId.substring(message.id.length() - 9)) : Integer.parseInt(actionMessageId);
                autoCancel.addAction(R.drawable.ic_app_icon, messageAction.title, PendingIntent.getActivity(context, actionRequestCode, actionIntent, 335544320));
            }
        }
        autoCancel.setAutoCancel(true);
        // An unparseable priority is logged and left unset. finishNotification parses it again for
        // channel choice and treats a failure as 0.
        if (message.data.containsKey("priority")) {
            try {
                autoCancel.setPriority(Integer.parseInt(message.data.get("priority")));
            } catch (NumberFormatException unused) {
                Logger3.logDebug("", "Error parsing notification priority level");
            }
        }
        // In this plain path, with no icon, picture or wear background, the notification gets
        // expanded text and is posted immediately. A configured wear background is added only if
        // it resolves as a drawable or mipmap and decodes to a bitmap.
        if (message.icon == null && message.picture == null && !message.data.containsKey("wearBackground")) {
            autoCancel.setStyle(new NotificationCompat.BigTextStyle().bigText(message.text));
            if (PreferencesHelper.getString(context, "SHARED_WEAR_NOTIFICATION_BACKGROUND", null) != null) {
                int backgroundIdentifier = resources.getIdentifier(PreferencesHelper.getString(context, "SHARED_WEAR_NOTIFICATION_BACKGROUND", null), "drawable", context.getPackageName());
                if (backgroundIdentifier == 0) {
                    backgroundIdentifier = resources.getIdentifier(PreferencesHelper.getString(context, "SHARED_WEAR_NOTIFICATION_BACKGROUND", null), "mipmap", context.getPackageName());
                }
                if (backgroundIdentifier != 0) {
                    Bitmap decodeResource = BitmapFactory.decodeResource(resources, backgroundIdentifier);
                    if (decodeResource != null) {
                        autoCancel.extend(new NotificationCompat.WearableExtender().setBackground(decodeResource));
                    }
                }
            }
            finishNotification(autoCancel, message, context, silent);
        } else {
            // images are loaded by a job that picks the pending notification up by its job id
            int jobId = jobIdCounter;
            jobIdCounter = jobId + 1;
            if (jobMessages == null) {
                jobMessages = new HashMap();
            }
            PendingNotification pendingNotification = new PendingNotification();
            pendingNotification.builder = autoCancel;
            pendingNotification.message = message;
            pendingNotification.silent = silent;
            jobMessages.put(Integer.valueOf(jobId), pendingNotification);
            ((JobScheduler) context.getSystemService("jobscheduler")).schedule(new JobInfo.Builder(jobId, new ComponentName(context, (Class<?>) ImageHandlerJobService.class)).setRequiredNetworkType(1).build());
            // The builder posted here is the same object stored for the job, so the notification
            // appears now, before any image work.
            finishNotification(autoCancel, message, context, silent);
        }
    }

    /**
     * Priority is parsed again here, and absence or a parse failure counts as 0. Below, only two
     * things matter: whether it is 0, and whether it is at least 1.
     */
    public static void finishNotification(NotificationCompat.Builder builder, Message message, Context context, boolean silent) {
        int priority;
        if (message.data.containsKey("priority")) {
            try {
                priority = Integer.parseInt(message.data.get("priority"));
            } catch (NumberFormatException unused) {
                priority = 0;
            }
        } else {
            priority = 0;
        }
        if (!PreferencesHelper.isBadgeEnabled(context)) {
            builder.setNumber(0);
        }
        // The custom channel comes from the app's own channels when that preference is set,
        // otherwise from a channel named after a registered sound.
        String channelId = "";
        if (PreferencesHelper.getBoolean(context, "SHARED_USING_OWN_NOTIFICATION_CHANNEL", false)) {
            if (priority != 0) {
                channelId = PreferencesHelper.getString(context, "SHARED_OWN_PRIORITY_CHANNEL", "");
            } else {
                channelId = PreferencesHelper.getString(context, "SHARED_OWN_DEFAULT_CHANNEL", "");
            }
        } else {
            String sound = message.sound;
            if (sound != null && !sound.equals("")) {
                // a channel named after the sound file, if that sound was registered
                try {
                    if (PreferencesHelper.getString(context, "SHARED_NOTIFICATION_SOUNDS", null) != null) {
                        JSONObject sounds = new JSONObject(PreferencesHelper.getString(context, "SHARED_NOTIFICATION_SOUNDS", null));
                        // The extension is stripped and the base name is looked up in the
                        // registered sounds JSON. For example, sound "chime.mp3" gives channel
                        // "chimepriority" with priority 2, and just "chime" with priority 0.
                        String soundName = message.sound.lastIndexOf('.') != -1 ? message.sound.substring(0, message.sound.lastIndexOf('.')) : message.sound;
                        if (sounds.has(soundName)) {
                            channelId = priority != 0 ? soundName.concat("priority") : soundName;
                        }
                    }
                } catch (JSONException | StringIndexOutOfBoundsException e) {
                }
            }
        }
        // The custom channel is used only if NotificationChannelHelper reports that it exists;
        // otherwise one of four built-in channels is chosen from the badge setting and priority. A
        // negative priority picks a sound's priority channel above but a non-priority fallback
        // here, since the fallback needs priority >= 1.
        if (NotificationChannelHelper.channelExists(context, channelId)) {
            builder.setChannelId(channelId);
        } else if (PreferencesHelper.isBadgeEnabled(context) && priority >= 1) {
            builder.setChannelId("xp_priority_channel");
        } else if (PreferencesHelper.isBadgeEnabled(context)) {
            builder.setChannelId("xp_default_channel");
        } else if (priority >= 1) {
            builder.setChannelId("xp_nd_priority_channel");
        } else {
            builder.setChannelId("xp_nd_channel");
        }
        // Re-posting under the same notification id does not alert again.
        builder.setOnlyAlertOnce(true);
        Notification notification = builder.build();
        if (message.data.containsKey("carouselImages")) {
            try {
                // The stored file is a JSON object keyed by message id, each entry holding Base64
                // images under the keys "0", "1" and so on.
                JSONObject storedImages = readJsonFile(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json");
                HashMap hashMap = carouselIndexes;
                // Unboxing throws if no index is stored for this message. That, like any other
                // failure in this block, is swallowed, and the notification is posted without the
                // carousel view.
                int index = (Integer) hashMap.get(message.id);
                JSONObject images = storedImages.getJSONObject(message.id);
                // The index wraps around: with 3 images, -1 becomes 2 and 3 becomes 0. The wrapped
                // value is stored back, where updateCarouselDeeplink reads it.
                if (index < 0) {
                    index = images.names().length() - 1;
                }
                if (index >= images.names().length()) {
                    index = 0;
                }
                hashMap.put(message.id, index);
                RemoteViews views = new RemoteViews(context.getApplicationContext().getPackageName(), 2131624229);
                byte[] imageBytes = Base64.decode(images.getString("" + index).getBytes(), 0);
                new BitmapFactory.Options().inPreferredConfig = Bitmap.Config.ALPHA_8;
                views.setImageViewBitmap(2131427554, BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
                views.setTextViewText(2131428174, message.title);
                views.setTextViewText(2131428173, message.text);
                HashMap imageData = carouselImageData;
                if (imageData.containsKey(message.id)) {
                    byte[] iconBytes = Base64.decode((String) imageData.get(message.id), 2);
                    views.setImageViewBitmap(2131427917, BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length));
                } else {
                    views.setImageViewResource(2131427917, context.getApplicationContext().getApplicationInfo().icon);
                }
                // Set on the built Notification, so it replaces whatever expanded view the builder
                // produced.
                notification.bigContentView = views;
            } catch (Exception e) {
            }
        }
        if (!silent) {
            String sound = message.sound;
            if (sound != null && !sound.equals("") && !sound.equals("default")) {
                if (!sound.equals("silent")) {
                    String soundName = sound.lastIndexOf('.') != -1 ? sound.substring(0, sound.lastIndexOf('.')) : sound;
                    notification.sound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundName);
                }
            } else {
                notification.defaults |= 1;
            }
        }
        // Dismissal broadcasts NOTIFICATION_CLEARED with the message to CoreBroadcastReceiver. The
        // same last-9-digits id serves as the request code and the notify id, so a later
        // notification for the same message id replaces the earlier one.
        Intent intent = new Intent(context, CoreBroadcastReceiver.class);
        intent.setAction("ie.nordavex.extremepush.NOTIFICATION_CLEARED");
        intent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message.toString());
        String id = message.id;
        int notificationId;
        if (id.length() >= 9) {
            notificationId = Integer.parseInt(id.substring(id.length() - 9));
        } else {
            notificationId = Integer.parseInt(id);
        }
        notification.deleteIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationManagerCompat.from(context).notify(notificationId, notification);
    }

    /**
     * Fetches carousel image i. jSONObject carries the images gathered so far, and null means
     * start from what is stored on disk. When i reaches the array length the notification is built
     * instead; with 3 images, i = 3 builds. JSON and IO failures are only printed, and nothing is
     * posted.
     */
    public static void downloadCarouselImage(Message message, Context context, int i, JSONObject jSONObject) {
        try {
            JSONObject images = jSONObject != null ? jSONObject : readJsonFile(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json");
            File file = new File(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json");
            if (!file.exists()) {
                file.createNewFile();
            }
            JSONArray jSONArray = new JSONArray(message.data.get("carouselImages"));
            if (i < jSONArray.length()) {
                // The stored JSON is read before this FileOutputStream opens, because opening it
                // truncates the file.
                new CarouselImageDownloadTask(jSONArray.getJSONObject(i).getString("image"), message, i, images, jSONArray, context, new FileOutputStream(file)).execute(new Void[0]);
            } else {
                buildNotification(context, message, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lines are joined without separators and parsed as one JSON object. A missing file, an empty
     * file or unparseable content gives an empty JSONObject, so callers never receive null.
     */
    public static JSONObject readJsonFile(String str) {
        String contents = "";
        JSONObject jSONObject = new JSONObject();
        File file = new File(str);
        if (file.exists()) {
            FileInputStream fileInputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            try {
                fileInputStream = new FileInputStream(file);
                inputStreamReader = new InputStreamReader(fileInputStream);
                bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    contents = contents + readLine;
                }
            } catch (Exception unused) {
                Logger3.logError("", "error reading json from file");
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException unused) {
                    }
                }
                if (inputStreamReader != null) {
                    try {
                        inputStreamReader.close();
                    } catch (IOException unused) {
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException unused) {
                    }
                }
            }
            try {
                jSONObject = new JSONObject(contents);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jSONObject;
    }

    /**
     * Sets message.deeplink to the deeplink of the current carousel entry, using the same
     * wrap-around as finishNotification, but without storing the wrapped index. It does nothing
     * when no index is stored for the message, and JSON errors are only printed.
     */
    public static void updateCarouselDeeplink(Message message) {
        int length;
        try {
            JSONArray jSONArray = new JSONArray(message.data.get("carouselImages"));
            HashMap hashMap = carouselIndexes;
            if (hashMap.containsKey(message.id)) {
                int intValue = ((Integer) hashMap.get(message.id)).intValue();
                if (intValue < 0) {
                    intValue = jSONArray.length() - 1;
                }
                if (intValue >= jSONArray.length()) {
                    length = 0;
                } else {
                    length = intValue;
                }
                message.deeplink = jSONArray.getJSONObject(length).getString("deeplink");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
