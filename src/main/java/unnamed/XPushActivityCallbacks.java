/*
 * Connects activity lifecycle events to the push, inbox and in-app messaging state, most of which
 * lives in static fields of PushInboxManager, InAppManager, SessionTimer and
 * ActivityLifecycleMonitor. Each callback first returns early for activities whose simple class
 * name is in PushInboxManager.pendingList. Creation registers the activity and, when no session is
 * set up yet, attaches configuration and queues delivery work. Start styles the inbox button and
 * signals app foreground, while stop and destroy signal background or that all activities are
 * gone. Resume re-shows a paused in-app message, refreshes the inbox, registers the push receiver
 * and starts session timing, and pause records a session entry and saves popup state. The
 * callbacks rely on the platform's order: wasPaused, resumePending and pendingMessage set in pause
 * are read by the following stop or resume.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ie.nordavex.extremepush.R;
import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.ui.InboxActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedList;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class XPushActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Sets up push state for a new activity: it syncs the stored sender id with the app's
     * resource, then either performs one-time session setup or only tracks the activity.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        String onActivityCreated2 = "onActivityCreated\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        // The exclusion test uses getSimpleName, so activities with the same simple name in
        // different packages are excluded together.
        if (PushInboxManager.pendingList != null && PushInboxManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Log2.debug("", onActivityCreated2 + "\nThis activity is excluded from XPush");
            return;
        }
        Log2.debug("", onActivityCreated2);
        ActivityRegistry pendingState = PushInboxManager.pendingState;
        // Registration happens for every non-excluded activity, before and after session setup
        // alike.
        pendingState.register(activity);
        try {
            // getIdentifier returns 0 when the app has no gcm_defaultSenderId string, so such apps
            // skip the sender update.
            if (activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()) != 0) {
                String string = activity.getResources().getString(activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()));
                // The resource value is compared with the stored sender_id, falling back to
                // fallback_sender_id and then "". For example, with sender_id unset, fallback "A"
                // and resource "B", the values differ, so lastAction becomes "B" and sender_id is
                // written when preferences exist.
                if (!string.equals(PreferenceUtils.getString(activity, "sender_id", PreferenceUtils.getString(activity, "fallback_sender_id", "")))) {
                    PushInboxManager.lastAction = string;
                    if (PreferenceUtils.hasPreferences(activity)) {
                        SharedPreferences.Editor editor = PreferenceUtils.getPreferences(activity).edit();
                        editor.putString("sender_id", string);
                        editor.apply();
                    }
                }
            }
        } catch (Exception e) {
            Log2.debug("TAG", "Set sender from JSON failed with error " + e.getMessage());
        }
        // Setup runs when there is no manager instance or no foreground session yet; it sets
        // foregroundSessionPending to true, so later creations take the else branch while an
        // instance exists.
        if (PushInboxManager.instance == null || !PushInboxManager.foregroundSessionPending) {
            pendingState.attach(activity);
            DeliveryReceiptQueue.getInstance().enqueue(activity, pendingState.appKey, pendingState.appSecret, pendingState.projectId, pendingState.endpoint, pendingState.region);
            DeliveryReceiptQueue deliveryReceiptQueue = DeliveryReceiptQueue.getInstance();
            // The settings fetch is queued only when the stored pending list has entries, and
            // flush is called right after offering it so the queued work runs.
            if (!PreferenceUtils.getPendingList(activity).isEmpty()) {
                deliveryReceiptQueue.queue.offer(new SettingsFetchTask(deliveryReceiptQueue, activity.getApplicationContext(), 0));
                deliveryReceiptQueue.flush();
            }
            // SessionTimer.maxSessions caps how many session entries onActivityPaused keeps in
            // storage.
            SessionTimer.maxSessions = pendingState.maxSessions;
            PushInboxManager.foregroundSessionPending = true;
            ActivityLifecycleMonitor.getInstance().track(activity);
        } else {
            ActivityLifecycleMonitor.getInstance().track(activity);
            if (!pendingState.hasSingleActivity && !pendingState.hasMultiActivity) {
                boolean autoSend = pendingState.isAutoSend;
            }
        }
    }

    /**
     * Styles the inbox button, hands over any pending intent, signals app foreground for the first
     * started activity and launches ActivityStartTask.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        String onActivityStarted2 = "onActivityStarted\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        if (PushInboxManager.pendingList != null && PushInboxManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Log2.debug("", onActivityStarted2 + "\nThis activity is excluded from XPush");
            return;
        }
        Log2.debug("", onActivityStarted2);
        TextView textView = (TextView) activity.findViewById(R.id.xpush_text_view);
        // PushInboxManager.instance is dereferenced here without a check, so it must be set before
        // any non-excluded activity starts; the text view may be null when the layout lacks it.
        PushInboxManager.instance.updateBadgeView(textView);
        ImageButton imageButton = (ImageButton) activity.findViewById(R.id.xpush_btn);
        PushInboxManager manager = PushInboxManager.instance;
        WeakReference<Activity> reference = new WeakReference<>(activity);
        // The button is styled only when the layout contains it and the manager's stored activity
        // is still alive.
        if (imageButton != null) {
            if (manager.activityRef.get() != null) {
                Resources resources = ((Context) manager.activityRef.get()).getResources();
                // The configured inbox icon name may refer to a drawable, a mipmap and/or a tint colour
                if (PreferenceUtils.getString((Context) manager.activityRef.get(), "SHARED_INBOX_ICON", null) != null) {
                    // The same SHARED_INBOX_ICON name is looked up as a drawable, then as a mipmap
                    // if no drawable exists, and separately as a colour. For example, a name
                    // matching both a drawable and a colour sets the image and also applies the
                    // colour as a tint.
                    int identifier = resources.getIdentifier(PreferenceUtils.getString((Context) manager.activityRef.get(), "SHARED_INBOX_ICON", null),
                            "drawable", ((Context) manager.activityRef.get()).getPackageName());
                    if (identifier == 0) {
                        identifier = resources.getIdentifier(PreferenceUtils.getString((Context) manager.activityRef.get(), "SHARED_INBOX_ICON", null),
                                "mipmap", ((Context) manager.activityRef.get()).getPackageName());
                    }
                    if (identifier != 0) {
                        imageButton.setImageResource(identifier);
                    }
                    int colorIdentifier = resources.getIdentifier(PreferenceUtils.getString((Context) manager.activityRef.get(), "SHARED_INBOX_ICON", null),
                            "color", ((Context) manager.activityRef.get()).getPackageName());
                    if (colorIdentifier != 0) {
                        imageButton.setColorFilter(resources.getColor(colorIdentifier));
                    }
                }
                // The listener holds this activity only through a weak reference, so it does not
                // keep the activity alive.
                imageButton.setOnClickListener(new ClickAction(1, manager, reference));
            }
        }
        // The pending intent is consumed once: push-message intents become this activity's intent
        // and others go to handleIntentResult. Clearing it stops onActivityResumed from handling
        // it again.
        if (PreferenceUtils.pendingIntent != null) {
            if (PreferenceUtils.pendingIntent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message")) {
                activity.setIntent(PreferenceUtils.pendingIntent);
            } else {
                PushInboxManager.instance.handleIntentResult(PreferenceUtils.pendingIntent);
            }
            PreferenceUtils.pendingIntent = null;
        }
        Log2.debug("", "onStart");
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitor.getInstance();
        ArrayList listeners = monitor.listeners;
        ArrayList startedActivities = monitor.startedActivities;
        // Foreground listeners fire only when no activity was recorded as started before this one,
        // so the check must come before the add below.
        if (startedActivities.isEmpty()) {
            if (listeners != null) {
                try {
                    // Listeners are iterated over a copy so they may unregister during the
                    // callback; a ConcurrentModificationException just ends the notifications.
                    ArrayList list = new ArrayList<>(listeners);
                    for (int i = 0; i < list.size(); i++) {
                        LifecycleListener listener = (LifecycleListener) list.get(i);
                        if (listener != null) {
                            listener.onAppForeground(activity);
                        }
                    }
                } catch (ConcurrentModificationException e) {
                }
            }
        }
        // onActivityStopped removes this entry, so the list holds the activities that are
        // currently started.
        startedActivities.add(activity);
        WeakReference<Activity> taskReference = new WeakReference<>(activity);
        if (PushInboxManager.instance != null) {
            AsyncTask task = new ActivityStartTask(taskReference);
            // A failure to execute the task is logged and does not stop the callback.
            try {
                task.execute(new Void[0]);
            } catch (Exception e) {
                Log2.debug("", "Error executing task: " + e.getMessage());
            }
        }
    }

    /**
     * Restores in-app state, refreshes the inbox, registers the push receiver, drains queued
     * messages and starts session timing for the resumed activity.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        String onActivityResumed2 = "onActivityResumed\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        if (PushInboxManager.pendingList != null && PushInboxManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Log2.debug("", onActivityResumed2 + "\nThis activity is excluded from XPush");
            return;
        }
        Log2.debug("", onActivityResumed2);
        // The two extras are checked independently, so one intent can become the activity's intent
        // and also be passed to handleIntentResult.
        if (PreferenceUtils.pendingIntent != null) {
            if (PreferenceUtils.pendingIntent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message")) {
                activity.setIntent(PreferenceUtils.pendingIntent);
            }
            if (PreferenceUtils.pendingIntent.hasExtra("new_intent_from_inbox")) {
                PushInboxManager.instance.handleIntentResult(PreferenceUtils.pendingIntent);
            }
            PreferenceUtils.pendingIntent = null;
        }
        PushInboxManager manager = PushInboxManager.instance;
        InAppManager inAppManager = manager.inAppQueue;
        Log2.debug("", "onResume");
        // Unless the app manages its own channel, the channel that matches the useDefaultChannel
        // setting is created if missing.
        if (!PreferenceUtils.getBoolean(activity, "SHARED_USING_OWN_NOTIFICATION_CHANNEL", false)) {
            if (PreferenceUtils.useDefaultChannel(activity)) {
                if (!NotificationChannelHelper.exists(activity, "xp_default_channel")) {
                    NotificationChannelHelper.create(activity);
                }
            } else if (!NotificationChannelHelper.exists(activity, "xp_nd_channel")) {
                NotificationChannelHelper.create(activity);
            }
        }
        if (PreferenceUtils.isInAppSupported(activity) || PreferenceUtils.isMultiWindowSupported(activity)) {
            inAppManager.activityRef = new WeakReference<>(activity);
            activity.isInMultiWindowMode();
            // Resuming the same activity class that was last paused restores its popup: if
            // resumePending, the saved message is shown unless a popup already exists for this
            // activity. Any other class resets popup state and drops the pending resume.
            if (TextUtils.equals(inAppManager.lastActivityName, activity.getClass().getName())) {
                if (InAppManager.resumePending) {
                    InAppManager.resumePending = false;
                    if (inAppManager.findPopup(activity) == null) {
                        Message message = inAppManager.pendingMessage;
                        // The showing flag stops the same message from being shown twice.
                        if (message != null && !inAppManager.showing) {
                            inAppManager.showing = true;
                            inAppManager.show(activity, message, true);
                        }
                    } else {
                        inAppManager.showing = true;
                    }
                }
            } else {
                Activity previousActivity = (Activity) inAppManager.activityRef.get();
                InAppPopup.reset();
                InAppManager.resumePending = false;
                inAppManager.showing = false;
            }
            // The saved message is cleared after either branch, so it cannot be shown again on a
            // later resume.
            inAppManager.pendingMessage = null;
            inAppManager.processQueue();
            ListenerRegistry.getInstance().register(inAppManager);
            if (manager.hasWebViewAction && manager.activeMessage != null) {
                try {
                    // Re-encode the URL that follows "&url=" in the in-app payload
                    String string = new JSONObject(manager.activeMessage.toJson()).getString("inapp");
                    // The text after "&url=" is decoded and re-encoded as UTF-8. For example,
                    // "a%20b" decodes to "a b" and encodes to "a+b". If "&url=" is absent, indexOf
                    // gives -1, so i is 4.
                    int i = string.indexOf("&url=") + 5;
                    String encodedUrl = URLEncoder.encode(URLDecoder.decode(string.substring(i), "utf-8"), "utf-8");
                    String inapp = string.substring(0, i) + encodedUrl;
                    manager.activeMessage.setInapp(inapp);
                } catch (Exception e) {
                    Log2.debug("", e.toString());
                }
                Message pendingInApp = manager.activeMessage;
                // The adjusted message is queued and processed once, and both fields are cleared
                // so the next resume does not queue it again.
                inAppManager.queue.offer(new InAppMessageTask(inAppManager, pendingInApp));
                inAppManager.processQueue();
                manager.hasWebViewAction = false;
                manager.activeMessage = null;
            }
        }
        // InboxActivity is never stored as the manager's activity, so activityRef keeps pointing
        // at the last host activity.
        if (!activity.getClass().getName().equals(InboxActivity.class.getName())) {
            manager.activityRef = new WeakReference<>(activity);
        }
        ListenerRegistry.getInstance().register(manager);
        if (manager.badgeRefreshPending && PreferenceUtils.getBoolean((Context) manager.activityRef.get(), "SHARED_INBOX_ENABLED", false)) {
            Context context = (Context) manager.activityRef.get();
            // Refresh the inbox when the cached copy is stale or debugging is enabled
            boolean stale = false;
            if (PreferenceUtils.hasPreferences(context)) {
                PreferenceUtils.getPreferences(context);
                long lastUpdated = PreferenceUtils.getLong(context, "SHARED_INBOX_LAST_UPDATED", 0L);
                // Times are in seconds. The cache is stale when last update plus interval (default
                // 259200) is before now, or when the last update lies in the future. Example: last
                // 1000 and now 300000 gives 260200 < 300000, which is stale.
                stale = PreferenceUtils.getLong(context, "SHARED_INBOX_INVALIDATION_INTERVAL", 259200L) + lastUpdated
                        < System.currentTimeMillis() / 1000L || lastUpdated > System.currentTimeMillis() / 1000L;
            }
            // Debug mode forces an inbox fetch even when the cache is fresh.
            if (stale || PreferenceUtils.getBoolean((Context) manager.activityRef.get(), "SHARED_DEBUG_ENABLED", false)) {
                DeliveryReceiptQueue receiptQueue = DeliveryReceiptQueue.getInstance();
                Context inboxContext = (Context) manager.activityRef.get();
                receiptQueue.queue.offer(new InboxFetchTask(inboxContext));
                receiptQueue.flush();
            }
        }
        // Both flags are cleared whether or not a refresh or inbox open happened.
        manager.badgeRefreshPending = false;
        if (manager.pendingInboxOpen) {
            manager.showInboxOrUpdateBadge(activity);
        }
        manager.pendingInboxOpen = false;
        PreferenceUtils.setForeground(activity, true);
        PreferenceUtils.syncState(activity);
        if (PreferenceUtils.isInAppSupported(activity) || PreferenceUtils.isMultiWindowSupported(activity)) {
            // The old receiver is unregistered before a new one is created, so only one stays
            // registered. Messages queued while no receiver existed are processed before
            // registering.
            manager.unregisterPushReceiver(activity.getApplicationContext());
            Context applicationContext = activity.getApplicationContext();
            IntentFilter filter = new IntentFilter();
            manager.receiver = new PushReceiver(manager);
            LinkedList messageQueue = PushInboxManager.queue;
            while (messageQueue.size() > 0) {
                Log2.debug("", "Processing message queue");
                manager.processIntent((Intent) messageQueue.poll(), "ie.nordavex.extremepush.action_message");
            }
            filter.addAction("ie.nordavex.extremepush.action_message");
            filter.addAction("ie.nordavex.extremepush.register_on_server_please");
            // RECEIVER_NOT_EXPORTED keeps the receiver from getting broadcasts sent by other apps.
            ContextCompat.registerReceiver(applicationContext, manager.receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        PushInboxManager.wasPaused = false;
        Context appContext = activity.getApplicationContext();
        // The session timer starts once until the started flag is cleared. When no upload is
        // running, stored sessions are first passed to storeSessions with flag 1, then startTime
        // is set in milliseconds.
        if (!SessionTimer.started) {
            WeakReference<Context> reference = new WeakReference<>(appContext);
            SessionTimer.contextRef = reference;
            SessionTimer.started = true;
            if (!SessionTimer.uploading && reference.get() != null) {
                TreeMap map = SessionTimer.loadSessions(reference);
                SessionTimer.storeSessions(reference, new TreeMap<>(), map, null, 1);
            }
            SessionTimer.startTime = System.currentTimeMillis();
        }
        if (PreferenceUtils.isInAppSupported(activity) || PreferenceUtils.isMultiWindowSupported(activity)) {
            manager.processIntent(activity.getIntent(), "is_intent_from_notification");
        }
        // session_start is sent once per set flag and the flag is cleared right after queuing.
        if (PushInboxManager.sessionStarted) {
            Log2.debug("", "sessionStart flag true, so sending sessionStart event");
            DeliveryReceiptQueue receiptQueue = DeliveryReceiptQueue.getInstance();
            receiptQueue.queue.offer(new EventTask(receiptQueue.context, "session_start", ""));
            receiptQueue.flush();
            PushInboxManager.sessionStarted = false;
        }
        if (PreferenceUtils.isBackgroundQueueEnabled(activity)) {
            BackgroundQueue backgroundQueue = BackgroundQueue.getInstance();
            // On resume, task code 3 is queued (pause uses 2). The new Handler binds to the looper
            // of the thread running this callback.
            backgroundQueue.tasks.add(Pair.create(Integer.valueOf(3), new BackgroundTask("", null, null)));
            backgroundQueue.process();
            BackgroundQueue handlerQueue = BackgroundQueue.getInstance();
            handlerQueue.contextRef = new WeakReference<>(activity.getApplicationContext());
            handlerQueue.handler = new Handler();
        }
        try {
            // A failure to add the extra is only logged.
            activity.getIntent().putExtra("XPushAlreadyUsed", true);
        } catch (Exception e) {
            Log2.debug("", "Error adding extra to intent");
        }
        // Pending startup work runs once and its flag is cleared first.
        if (StartupTask.pending) {
            StartupTask.pending = false;
            StartupTask.getInstance();
            StartupTask.runPending();
        }
        // New keys are generated when either stored key is missing or empty.
        if (TextUtils.isEmpty(PreferenceUtils.getString(activity.getApplicationContext(), "SHARED_PUSH_PRIVATE", null))
                || TextUtils.isEmpty(PreferenceUtils.getString(activity.getApplicationContext(), "SHARED_PUSH_PUBLIC", null))) {
            manager.generateEncryptionKeys();
        }
    }

    /**
     * Saves in-app popup state for the next resume, writes a session entry and marks the app as
     * paused.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        String onActivityPaused2 = "onActivityPaused\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        if (PushInboxManager.pendingList != null && PushInboxManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Log2.debug("", onActivityPaused2 + "\nThis activity is excluded from XPush");
            return;
        }
        Log2.debug("", onActivityPaused2);
        PushInboxManager manager = PushInboxManager.instance;
        InAppManager inAppManager = manager.inAppQueue;
        Log2.debug("", "onPause");
        // The manager is registered again in onActivityResumed.
        ListenerRegistry.getInstance().unregister(manager);
        if (PreferenceUtils.isInAppSupported(activity) || PreferenceUtils.isMultiWindowSupported(activity)) {
            // The next resume compares this class name to decide whether to restore the popup.
            inAppManager.lastActivityName = activity.getClass().getName();
            inAppManager.showing = false;
            Reference activityRef = inAppManager.activityRef;
            if (activityRef != null) {
                activityRef.clear();
            }
            // The popup is kept so onActivityStopped can dismiss it.
            inAppManager.currentPopup = inAppManager.findPopup(activity);
            if (inAppManager.currentPopup != null) {
                Log2.debug("", "pause function called from manager");
                if (InAppPopup.isShowing()) {
                    InAppPopup.pausedWhileShowing = true;
                } else {
                    InAppPopup.pausedWhileShowing = false;
                    InAppPopup.pausedDismissed = false;
                }
                // Remember the visible message so it can be shown again on resume
                InAppManager.resumePending = InAppPopup.pausedWhileShowing;
                if (InAppManager.resumePending) {
                    inAppManager.pendingMessage = InAppPopup.currentMessage;
                }
            }
            ListenerRegistry.getInstance().unregister(inAppManager);
        }
        Context applicationContext = activity.getApplicationContext();
        boolean uploading = SessionTimer.uploading;
        SessionTimer.contextRef = new WeakReference<>(applicationContext);
        // Only the smallest key (the earliest start) is removed per pause, so a map more than one
        // entry over maxSessions stays above it.
        TreeMap map = SessionTimer.loadSessions(SessionTimer.contextRef);
        if (map.size() > SessionTimer.maxSessions) {
            map.remove(new TreeSet(map.keySet()).first());
        }
        JSONObject object = new JSONObject();
        try {
            // Start and length are in seconds. user_tmp is set only for a non-empty user id that
            // differs from the device user id.
            object.put("start", SessionTimer.startTime / 1000L);
            object.put("length", (System.currentTimeMillis() - SessionTimer.startTime) / 1000L);
            object.put("user_id", PreferenceUtils.getUserId(applicationContext));
            if (!PreferenceUtils.getUserId(applicationContext).equals(PreferenceUtils.getDeviceUserId(applicationContext))
                    && !PreferenceUtils.getUserId(applicationContext).equals("")) {
                object.put("user_tmp", "1");
            }
        } catch (JSONException e) {
            Log2.error("", e);
        }
        // Entries are keyed by start seconds, so each pause in the same session overwrites that
        // session's entry with the longer length.
        map.put(SessionTimer.startTime / 1000L, object.toString());
        SessionTimer.storeSessions(SessionTimer.contextRef, map, null, null, 0);
        if (PreferenceUtils.isBackgroundQueueEnabled(activity)) {
            BackgroundQueue backgroundQueue = BackgroundQueue.getInstance();
            backgroundQueue.tasks.add(Pair.create(Integer.valueOf(2), new BackgroundTask("", null, null)));
            backgroundQueue.process();
        }
        // In multi-window mode a paused activity may still be visible, so the foreground flag is
        // left set.
        if (!activity.isInMultiWindowMode()) {
            PreferenceUtils.setForeground(activity, false);
        }
        // onActivityStopped reads this flag, and onActivityResumed clears it.
        PushInboxManager.wasPaused = true;
    }

    /**
     * Signals app background when the last started activity stops, and cleans up the receiver and
     * popups for the stopped activity.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        String onActivityStopped2 = "onActivityStopped\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        if (PushInboxManager.pendingList != null && PushInboxManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Log2.debug("", onActivityStopped2 + "\nThis activity is excluded from XPush");
            return;
        }
        Log2.debug("", onActivityStopped2);
        PushInboxManager manager = PushInboxManager.instance;
        Log2.debug("", "onStop");
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitor.getInstance();
        ArrayList listeners = monitor.listeners;
        ArrayList startedActivities = monitor.startedActivities;
        startedActivities.remove(activity);
        // Removing before the empty check makes background listeners fire only for the last
        // started activity.
        if (startedActivities.isEmpty() && listeners != null) {
            try {
                ArrayList list = new ArrayList<>(listeners);
                for (int i = 0; i < list.size(); i++) {
                    LifecycleListener listener = (LifecycleListener) list.get(i);
                    if (listener != null) {
                        listener.onAppBackground();
                    }
                }
            } catch (ConcurrentModificationException e) {
            }
        }
        // The foreground flag and receiver are cleared only when a pause came before this stop;
        // the flag is then reset.
        if (PushInboxManager.wasPaused) {
            PreferenceUtils.setForeground(activity, false);
            manager.unregisterPushReceiver(activity.getApplicationContext());
        }
        PushInboxManager.wasPaused = false;
        if (PreferenceUtils.isInAppSupported(activity) || PreferenceUtils.isMultiWindowSupported(activity)) {
            InAppManager inAppManager = manager.inAppQueue;
            ArrayList popups = inAppManager.popups;
            int size = popups.size();
            // Find the popup entry that belongs to the stopped activity
            Pair pair = null;
            // Each stored pair holds a weak reference to an activity; a cleared reference gives
            // null and never matches. Only the first match is removed.
            for (int i = 0; i < size; i++) {
                Pair candidate = (Pair) popups.get(i);
                Activity candidateActivity = (Activity) ((WeakReference) candidate.first).get();
                Log2.debug(InAppManager.class.getSimpleName(), activity.getClass().getName());
                if (activity.equals(candidateActivity)) {
                    pair = candidate;
                    break;
                }
            }
            if (pair != null) {
                inAppManager.popups.remove(pair);
                InAppPopup removed = (InAppPopup) pair.second;
            }
            // Any popup saved at pause is dismissed and cleared, and the shared popup state is
            // reset.
            InAppPopup popup = inAppManager.currentPopup;
            if (popup != null) {
                Log2.debug("", "dismiss function called from manager");
                popup.popupWindow.dismiss();
                inAppManager.currentPopup = null;
                InAppPopup.reset();
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Removes the activity from the created list and signals listeners when that list becomes
     * empty.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        String onActivityDestroyed2 = "onActivityDestroyed\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        if (PushInboxManager.pendingList != null && PushInboxManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Log2.debug("", onActivityDestroyed2 + "\nThis activity is excluded from XPush");
            return;
        }
        Log2.debug("", onActivityDestroyed2);
        Log2.debug("", "onDestroy");
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitor.getInstance();
        ArrayList listeners = monitor.listeners;
        ArrayList createdActivities = monitor.createdActivities;
        createdActivities.remove(activity);
        if (createdActivities.isEmpty() && listeners != null) {
            try {
                ArrayList list = new ArrayList<>(listeners);
                for (int i = 0; i < list.size(); i++) {
                    LifecycleListener listener = (LifecycleListener) list.get(i);
                    if (listener != null) {
                        listener.onAllDestroyed();
                    }
                }
            } catch (ConcurrentModificationException e) {
            }
        }
    }
}
