/*
 * Connects app lifecycle, inbox UI and push/in-app messaging: the constructor registers this
 * object with ActivityLifecycleMonitor, sets up Log2 from stored preferences, and may build an
 * in-app queue and prompt for location. Lifecycle callbacks set session and inbox flags, which
 * showInboxOrUpdateBadge later consumes to either request the inbox or redraw the badge. Incoming
 * push intents and web-view events become delivery receipts on the DeliveryReceiptQueue singleton,
 * entries on the in-app queue, or URL launches. Most methods take their Context from the weak
 * activityRef, so they do nothing or abort when it has been cleared.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ie.nordavex.extremepush.R;

import ie.nordavex.extremepush.api.model.InboxBadge;
import ie.nordavex.extremepush.api.model.InboxMessage;
import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.events.InAppActionDeliveredEvent;
import ie.nordavex.extremepush.api.model.events.WebViewActionButtonClickEvent;
import ie.nordavex.extremepush.api.model.events.WebViewEventData;
import ie.nordavex.extremepush.api.model.events.WebViewRedeemEvent;
import ie.nordavex.extremepush.ui.InboxActivity;
import ie.nordavex.extremepush.ui.LocationDialogActivity;

import java.lang.ref.WeakReference;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;

public final class PushInboxManager implements ActivityCallbacks {
    /**
     * Dereferenced by openInboxIfNeeded and the deeplink branches instead of this object, so it
     * must be non-null before those paths run.
     */
    public static PushInboxManager instance;
    public static ArrayList pendingList;
    /**
     * Filled by the constructor with the application context; the weak reference does not keep
     * that context from being collected.
     */
    public static WeakReference contextRef;
    public static ActivityRegistry pendingState;
    public static String lastAction;
    public static final LinkedList queue = new LinkedList();
    /**
     * Set by openInbox to stop a second inbox launch while it is true; nothing in this class sets
     * it back to false.
     */
    public static boolean launchingInbox = false;
    public static boolean sessionFlag = false;
    /**
     * Set by onApplicationStart or onApplicationForeground, depending on which session preference
     * is on.
     */
    public static boolean sessionStarted = false;
    public static boolean foregroundSessionPending = false;
    public static boolean wasPaused = false;

    /**
     * Weak reference to the context given to the constructor, read by almost every method; it
     * stays null when that context is InboxActivity itself, and get() returns null once the
     * referent is collected.
     */
    public WeakReference activityRef;
    public BadgeTarget badgeTarget;
    public boolean badgeRefreshPending;
    /**
     * Only built when push or in-app support is reported for the constructor's context; otherwise
     * null.
     */
    public final InAppManager inAppQueue;
    public boolean inboxEnabled;
    /**
     * Holds an in-app message that came from an inbox web-view action and was not queued straight
     * away; handleIntentResult clears it.
     */
    public Message activeMessage;
    public boolean hasWebViewAction;
    public PushReceiver receiver;
    /**
     * One-shot flag: showInboxOrUpdateBadge clears it and, while it was set, requests the inbox
     * instead of updating the badge.
     */
    public boolean pendingInboxOpen;

    public static void postEvent(Object event) {
        EventBus.getInstance().post(event);
    }

    public PushInboxManager(Context applicationContext) {
        this.hasWebViewAction = false;
        this.inboxEnabled = false;
        this.activeMessage = null;
        this.badgeRefreshPending = false;
        this.pendingInboxOpen = false;
        // Only the application context is kept here, since it outlives any single activity.
        if (applicationContext != null)
            contextRef = new WeakReference(applicationContext.getApplicationContext());
        if (applicationContext instanceof Activity) {
            final Activity activity = (Activity) applicationContext;
            // Class names are compared so the inbox screen is neither remembered as activityRef
            // nor registered for lifecycle callbacks.
            if (!activity.getClass().getName().equals(InboxActivity.class.getName())) {
                this.activityRef = new WeakReference(applicationContext);
                ActivityLifecycleMonitor.getInstance().register(this);
            }
        } else {
            // Non-activity contexts, such as an Application or null, are still registered; with
            // null the weak reference simply holds null.
            this.activityRef = new WeakReference(applicationContext);
            ActivityLifecycleMonitor.getInstance().register(this);
        }
        String tag = Log2.tag;
        if (applicationContext != null) {
            // If the preference reads throw a NullPointerException, Log2 is left without a
            // context; either the admin or the regular logs flag turns logging on.
            try {
                Log2.contextRef = new WeakReference(applicationContext.getApplicationContext());
                Log2.intentLogsEnabled = PreferenceUtils.getBoolean(applicationContext, "shared_log_intents_enabled", false);
                Log2.logsEnabled = PreferenceUtils.getBoolean(applicationContext, "shared_admin_logs_enabled", false)
                        || PreferenceUtils.getBoolean(applicationContext, "shared_logs_enabled", false);
            } catch (NullPointerException e) {
                Log2.contextRef = null;
                Log.d(Log2.tagPrefix + "LogEventsUtils", "LogEventsUtils failed to initialise");
            }
        } else {
            Log2.contextRef = null;
        }
        // The manager starts with an empty message list and an empty queue that processIntent and
        // the web-view handler later offer tasks to.
        if (PreferenceUtils.hasPushSupport(applicationContext) || PreferenceUtils.hasInAppSupport(applicationContext)) {
            final InAppManager inAppManager = new InAppManager();
            inAppManager.messageList = new ArrayList();
            inAppManager.queue = new LinkedList();
            this.inAppQueue = inAppManager;
        } else {
            this.inAppQueue = null;
        }
        // The location prompt only runs when location is required and the constructor got an
        // Activity; activityRef is preferred as the context when it is set.
        if (PreferenceUtils.isLocationRequired(applicationContext) && applicationContext instanceof Activity) {
            Context context = this.activityRef != null ? (Context) this.activityRef.get() : applicationContext;
            if (context != null && LocationPermission.hasLocationPermission(context)) {
                final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // The dialog is shown only when both the GPS and network providers are off and
                // "prompt_turn_location" has not been set to false, since it defaults to true.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && PreferenceUtils.getBoolean(context, "prompt_turn_location", true)) {
                    final Intent intent = new Intent(context, LocationDialogActivity.class);
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                }
            }
        }
    }

    @Override
    public final void onApplicationStart(final Activity activity) {
        Log2.debug("eg3", "onApplicationStart");
        // The two preferences split the work: with the foreground-session flag on,
        // onApplicationForeground marks the session instead of this method.
        if (PreferenceUtils.getBoolean(activity, "SHARED_START_SESSION_ENABLED", false) && !PreferenceUtils.getBoolean(activity, "SHARED_START_FOREGROUND_SESSION_ENABLED", false)) {
            PushInboxManager.sessionStarted = true;
        }
        if (PreferenceUtils.getBoolean(activity, "SHARED_INBOX_ENABLED", false)) {
            this.inboxEnabled = true;
        }
    }

    @Override
    public final void onApplicationBackground() {
        Log2.debug("eg3", "onApplicationBackground");
    }

    @Override
    public final void onApplicationStop() {
        Log2.debug("eg3", "onApplicationStop");
    }

    @Override
    public final void onApplicationForeground(final Activity activity) {
        Log2.debug("eg3", "onApplicationForeground");
        if (PreferenceUtils.getBoolean(activity, "SHARED_START_FOREGROUND_SESSION_ENABLED", false)) {
            PushInboxManager.sessionStarted = true;
        }
        // Both flags are raised so that the next showInboxOrUpdateBadge call sends an inbox
        // request rather than only redrawing the badge.
        if (PreferenceUtils.getBoolean(activity, "SHARED_INBOX_ENABLED", false)) {
            this.badgeRefreshPending = true;
            this.pendingInboxOpen = true;
        }
    }

    public final void openInboxIfNeeded() {
        // All four checks must pass. Note that the call goes to the static instance, not
        // necessarily this one.
        if (PreferenceUtils.isInboxAvailable((Context) this.activityRef.get()) && PreferenceUtils.getBoolean((Context) this.activityRef.get(), "SHARED_INBOX_ENABLED", false) && this.activityRef.get() != null && (this.activityRef.get() instanceof Activity)) {
            // Raising the flag first forces showInboxOrUpdateBadge onto its inbox-request branch.
            PushInboxManager.instance.pendingInboxOpen = true;
            PushInboxManager.instance.showInboxOrUpdateBadge((Activity) this.activityRef.get());
        }
    }

    /**
     * The TextView lookup may return null when the layout has no badge_notification view, which
     * updateBadgeView ignores; the count comes from activityRef's context, not from the badge's
     * activity.
     */
    @EventSubscriber
    public void updateBadgeNumbers(final InboxBadge inboxBadge) {
        final Activity activity = inboxBadge.mActivityHolder.get();
        if (activity != null) {
            this.updateBadgeView((TextView) activity.findViewById(R.id.badge_notification));
            Log2.debug("eg3", "No inbox badge to update in action bar");
            if (this.badgeTarget != null) {
                this.badgeTarget.updateInboxCount(PreferenceUtils.getBadgeCount((Context) this.activityRef.get()), this.activityRef);
                Log2.debug("eg3", "Inbox badge updated: " + PreferenceUtils.getBadgeCount((Context) this.activityRef.get()));
            }
        }
    }

    @EventSubscriber
    public void saveInbox(final InboxMessage inboxMessage) {
        // Null messages and empty payloads are dropped, so a stored inbox is never overwritten
        // with an empty string.
        if (inboxMessage != null && !TextUtils.isEmpty(inboxMessage.mInbox)) {
            final String mInbox = inboxMessage.mInbox;
            PreferenceUtils.saveInboxMessage((Context) this.activityRef.get(), mInbox);
        }
    }

    /**
     * Takes one of two branches: a pending inbox open queues an InboxRequestTask on the
     * DeliveryReceiptQueue and flushes it; otherwise the badge is updated straight away for the
     * given activity.
     */
    public final void showInboxOrUpdateBadge(final Activity activity) {
        if (this.pendingInboxOpen) {
            // Cleared before queuing, so one foreground event produces one inbox request even if
            // this method is called again.
            this.pendingInboxOpen = false;
            final DeliveryReceiptQueue receiptQueue = DeliveryReceiptQueue.getInstance();
            final Context context = (Context) this.activityRef.get();
            // The activity is wrapped weakly so the queued task does not keep the screen alive.
            final WeakReference reference = new WeakReference(activity);
            final LinkedBlockingQueue taskQueue = receiptQueue.queue;
            final InboxRequestTask task = new InboxRequestTask(context);
            task.activityRef = reference;
            taskQueue.offer(task);
            receiptQueue.flush();
            return;
        }
        this.updateBadgeNumbers(new InboxBadge(new WeakReference(activity)));
    }

    /**
     * With a stored count of 3 and badges enabled, the view shows "3", becomes visible and gets
     * any stored colours; a count of 0, or badges disabled, hides it. A negative count leaves the
     * text and visibility unchanged but still applies the colours.
     */
    public final void updateBadgeView(final TextView textView) {
        if (textView != null) {
            if (PreferenceUtils.getBadgeCount((Context) this.activityRef.get()) > 0) {
                textView.setText(String.valueOf(PreferenceUtils.getBadgeCount((Context) this.activityRef.get())));
                textView.setVisibility(View.VISIBLE);
            }
            if (PreferenceUtils.getBadgeCount((Context) this.activityRef.get()) == 0 || !PreferenceUtils.getBoolean((Context) this.activityRef.get(), "SHARED_INBOX_BADGE_ENABLED", true)) {
                textView.setVisibility(View.GONE);
            }
            else {
                // -1 is the default returned when no colour is stored, so only stored values other
                // than -1 are applied.
                if (PreferenceUtils.getInt((Context) this.activityRef.get(), -1, "SHARED_INBOX_BADGE_BACKGROUND") != -1) {
                    // mutate() lets the colour change affect only this view's background, not
                    // other drawables that share its state; the cast needs the background to be a
                    // GradientDrawable.
                    final GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground().mutate();
                    gradientDrawable.setColor(PreferenceUtils.getInt((Context) this.activityRef.get(), -1, "SHARED_INBOX_BADGE_BACKGROUND"));
                }
                if (PreferenceUtils.getInt((Context) this.activityRef.get(), -1, "SHARED_INBOX_BADGE_FOREGROUND") != -1) {
                    textView.setTextColor(PreferenceUtils.getInt((Context) this.activityRef.get(), -1, "SHARED_INBOX_BADGE_FOREGROUND"));
                }
            }
        }
    }

    /**
     * Only runs when encrypted messages are enabled: it makes an RSA key pair, stores both encoded
     * keys as Base64 strings in shared preferences, then initialises the DeliveryReceiptQueue.
     */
    public final void generateEncryptionKeys() {
        if (PreferenceUtils.getSharedPreferences(((Context) this.activityRef.get()).getApplicationContext()).getBoolean("SHARED_ENCRYPTED_MESSAGES_ENABLED", false)) {
            final Context applicationContext = ((Context) this.activityRef.get()).getApplicationContext();
            int none = PushCrypto.NONE;
            try {
                final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
                // Generating keys at this size takes a lot of CPU time.
                keyPairGenerator.initialize(4096);
                final KeyPair keyPair = keyPairGenerator.genKeyPair();
                keyPair.getPrivate().getEncoded();
                keyPair.getPublic().getEncoded();
                KeyFactory.getInstance("RSA");
                final String privateKey = Base64.encodeToString(keyPair.getPrivate().getEncoded(), 0);
                final String publicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), 0);
                // Each key is written only when canWrite allows it; an exception during generation
                // skips both writes and the queue initialisation, and is only logged.
                if (PreferenceUtils.canWrite(applicationContext)) {
                    final SharedPreferences.Editor editor = PreferenceUtils.getSharedPreferences(applicationContext).edit();
                    editor.putString("SHARED_PUSH_PRIVATE", privateKey);
                    editor.apply();
                }
                if (PreferenceUtils.canWrite(applicationContext)) {
                    final SharedPreferences.Editor editor = PreferenceUtils.getSharedPreferences(applicationContext).edit();
                    editor.putString("SHARED_PUSH_PUBLIC", publicKey);
                    editor.apply();
                }
                DeliveryReceiptQueue.getInstance().initialize(applicationContext);
            }
            catch (Exception ex) {
                Log2.debug("uj6", ex.toString());
            }
        }
    }

    public final void handleIntentResult(final Intent intent) {
        Log2.debug("eg3", "mockActivityResult");
        // Both fields are reset on every call, so a result without an "id" extra leaves no
        // web-view action and no active message.
        this.hasWebViewAction = false;
        this.activeMessage = null;
        if (intent != null) {
            if (intent.hasExtra("id")) {
                this.hasWebViewAction = true;
                // The extras are rebuilt into a click event and handled synchronously here, not
                // through the event bus; a missing "open" extra becomes -1.
                this.handleWebViewActionButtonClick(new WebViewActionButtonClickEvent(intent.getStringExtra("id"), intent.getStringExtra("url"), intent.getStringExtra("deeplink"), intent.getStringExtra("inapp"), intent.getStringExtra("button"), intent.getIntExtra("open", -1), this.hasWebViewAction, intent.getStringExtra("payload")));
            }
            if (intent.hasExtra("badgeRefresh"))
                this.badgeRefreshPending = true;
        }
    }

    /**
     * Always queues a delivery receipt first. It then either routes the message's in-app payload
     * or opens its URL; the URL takes precedence over the deeplink.
     */
    @EventSubscriber
    public void handleWebViewActionButtonClick(final WebViewActionButtonClickEvent webViewActionButtonClickEvent) {
        final Message pm = ((WebViewEventData) webViewActionButtonClickEvent.getData()).pm;
        final Context context = (Context) this.activityRef.get();
        if (context != null) {
            Integer open = null;
            // Only open == 0 adds the extra value 1: open 0 gives receipt arguments (0, 1), while
            // open -1 gives (-1, null).
            if (((WebViewEventData) webViewActionButtonClickEvent.getData()).open == 0)
                open = 1;
            // The receipt is marked as an inbox receipt only when the message type is exactly
            // "inbox".
            DeliveryReceiptQueue.getInstance().enqueueReceipt(context, pm.id, ((WebViewEventData) webViewActionButtonClickEvent.getData()).button, ((WebViewEventData) webViewActionButtonClickEvent.getData()).open, open, TextUtils.equals(pm.type, "inbox"));
            if (pm.inapp != null && PreferenceUtils.hasInAppSupport(context)) {

                this.activeMessage = pm;
                final Message message = pm;
                // The "_id_" placeholder is replaced in the event's own message object, so every
                // holder of pm sees the substituted payload.
                message.inapp = message.inapp.replaceAll("_id_", PreferenceUtils.getPushId(context));
                // Messages that came from the inbox are not queued; they stay in activeMessage.
                // Any other message is queued, processed and then cleared.
                if (!((WebViewEventData) webViewActionButtonClickEvent.getData()).inboxMessage && this.inAppQueue != null) {
                    final InAppManager inAppManager = this.inAppQueue;
                    inAppManager.queue.offer(new InAppMessageTask(inAppManager, pm));
                    inAppManager.processQueue();
                    this.activeMessage = null;
                }
            }
            else {
                final String url = pm.url;
                if (url != null) {
                    final HashMap carouselIndexes = NotificationHelper2.carouselIndexes;
                    try {
                        // Any exception from launching the URL is caught and logged, so it does
                        // not leave this handler.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    }
                    catch (Exception ex) {
                        Log2.debug("bm4", "Unable to open URL");
                    }
                }
                else if (pm.deeplink != null) {
                    final HashMap carouselIndexes = NotificationHelper2.carouselIndexes;
                    Log2.debug("bm4", "Handle as deeplink");
                    PushInboxManager.instance.getClass();
                }
            }
        }
    }

    /**
     * Returns silently once the context is gone; otherwise queues a receipt with 1 as the kind
     * argument and the action id, then flushes the queue.
     */
    @EventSubscriber
    public void handleInAppRedeem(final WebViewRedeemEvent webViewRedeemEvent) {
        final Context context = (Context) this.activityRef.get();
        if (context == null) {
            return;
        }
        final DeliveryReceiptQueue receiptQueue = DeliveryReceiptQueue.getInstance();
        final String mActionId = webViewRedeemEvent.mActionId;
        receiptQueue.queue.offer(new DeliveryReceiptRequest(context, 1, mActionId));
        receiptQueue.flush();
    }

    /**
     * Same flow as the redeem handler, but uses 0 as the kind argument and the delivered message's
     * id.
     */
    @EventSubscriber
    public void handleInAppActionDelivered(final InAppActionDeliveredEvent inAppActionDeliveredEvent) {
        final Context context = (Context) this.activityRef.get();
        if (context == null) {
            return;
        }
        final DeliveryReceiptQueue receiptQueue = DeliveryReceiptQueue.getInstance();
        final String id = ((Message) inAppActionDeliveredEvent.getData()).id;
        receiptQueue.queue.offer(new DeliveryReceiptRequest(context, 0, id));
        receiptQueue.flush();
    }

    public final void openInbox(final Activity activity) {
        // Once launchingInbox is true, later calls do nothing; the intent is built from
        // activityRef's context but started from the given activity.
        if (activity != null && !PushInboxManager.launchingInbox) {
            final Intent intent = new Intent((Context) this.activityRef.get(), InboxActivity.class);
            intent.addFlags(536870912);
            PushInboxManager.launchingInbox = true;
            activity.startActivityForResult(intent, 0);
        }
    }

    /**
     * s is the expected intent action, and the special value "is_intent_from_notification" means
     * any action is accepted. The flow is filter, parse, drop duplicates, record the id and
     * receipt, then route to the in-app queue or a URL. Any NullPointerException along the way,
     * including a null intent or s, ends in the logged abort at the bottom.
     */
    public final void processIntent(final Intent intent, final String s) {
        Context context = null;
        try {
            Log2.debug("eg3", "Processing Intent");
            context = (Context) this.activityRef.get();
            if (context == null)
                return;
            final Bundle extras = intent.getExtras();
            final String action = intent.getAction();
            Log2.debug("eg3", "Receive broadcast");
            Boolean from_POPP_SESSION_ACTIVITY = Boolean.FALSE;
            String actionStr = s;
            if (actionStr.equals("is_intent_from_notification")) {
                actionStr = "";
                from_POPP_SESSION_ACTIVITY = Boolean.TRUE;
            }

            // With an empty action string, any action is accepted as long as there are extras;
            // otherwise the action must match exactly, so s "X" with action "Y" returns.
            if (actionStr.isEmpty()) {
                if (extras == null) {
                    Log2.debug("eg3", "Process Intent: actionString is empty");
                    return;
                }
            }
            else {
                if (action == null || !action.equals(actionStr)) {
                    Log2.debug("eg3", "Process Intent: action is null or action != actionString");
                    return;
                }
            }

            // With a non-empty s and no extras, this line throws a NullPointerException, which the
            // outer catch handles.
            final Message message = new Message(intent.getExtras().getString("ie.nordavex.extremepush.GCMIntenService.extras_push_message"));
            // Drops messages with no id and any id equal to the last stored push or notification
            // id; a second delivery of id "a" stored as last_push_id returns here.
            if (message.id == null || message.id.equals(PreferenceUtils.getString(context, "last_push_id", null))
                    || message.id.equals(PreferenceUtils.getString(context, "last_notification_push_id", null))) {
                if (message.id == null) {
                    Log2.debug("eg3", "Process Intent: id = null");
                    return;
                }
                if (TextUtils.equals(message.id, PreferenceUtils.getString(context, "last_push_id", null))) {
                    Log2.debug("eg3", "Process Intent: id = getLastPushId");
                    return;
                }
                if (TextUtils.equals(message.id, PreferenceUtils.getString(context, "last_notification_push_id", null))) {
                    Log2.debug("eg3", "Process Intent: id = getLastNotificationPushId");
                }
                return;
            }

            // Skipped only for silent in-app messages, meaning an empty title and text together
            // with a non-null in-app payload.
            if (!TextUtils.isEmpty(message.title) || !TextUtils.isEmpty(message.text) || message.inapp == null) {
                // Notification-originated intents store their id under a separate key, so each
                // path has its own duplicate check.
                if (from_POPP_SESSION_ACTIVITY) {
                    if (PreferenceUtils.canWrite(context)) {
                        final SharedPreferences.Editor editor = PreferenceUtils.getSharedPreferences(context).edit();
                        editor.putString("last_notification_push_id", message.id);
                        editor.apply();
                    }
                }
                else {
                    final Context activityContext = (Context) this.activityRef.get();
                    if (PreferenceUtils.canWrite(activityContext)) {
                        final SharedPreferences.Editor editor = PreferenceUtils.getSharedPreferences(activityContext).edit();
                        editor.putString("last_push_id", message.id);
                        editor.apply();
                    }
                }

                // Intents carrying the clicked extra get no receipt with open value 1 here.
                if (!intent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")) {
                    DeliveryReceiptQueue.getInstance().enqueueReceipt(context, message.id, null, 1, null, TextUtils.equals(message.type, "inbox"));
                }
            }

            if (intent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")) {
                intent.getStringExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked");
            }

            intent.hasExtra("ie.nordavex.extremepush.extras_immediate_processing");
            if (!intent.hasExtra("XPushAlreadyUsed") && !intent.hasExtra("inapp_message_broadcast")) {
                final Parcel parcel = Parcel.obtain();
                message.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                final Message copy = Message.CREATOR.createFromParcel(parcel);
                copy.type = "push";
            }

            // An in-app payload takes precedence over the URL and deeplink handling below.
            if (message.inapp != null && PreferenceUtils.hasInAppSupport(context)) {
                Log2.debug("eg3", "Posting inApp message");
                final InAppManager inAppManager = this.inAppQueue;
                inAppManager.queue.offer(new InAppMessageTask(inAppManager, message));
                inAppManager.processQueue();
            }
            else {
                Log2.debug("eg3", "ReceiveMessage" + message);
                // A URL is opened only when the message also has non-empty text.
                if (message.text != null && !message.text.isEmpty() && message.url != null) {
                    final HashMap carouselIndexes = NotificationHelper2.carouselIndexes;
                    try {
                        final Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(message.url));
                        // Starting an activity from a non-activity context needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (!(context instanceof Activity))
                            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(viewIntent);
                    }
                    catch (Exception ex) {
                        Log2.debug("bm4", "Unable to open URL");
                    }
                }
                else if (message.text != null && !message.text.isEmpty() && message.deeplink != null) {
                    final HashMap carouselIndexes = NotificationHelper2.carouselIndexes;
                    Log2.debug("bm4", "Handle as deeplink");
                    PushInboxManager.instance.getClass();
                }
            }
        }
        catch (final NullPointerException ex2) {
            Log2.debug("eg3", "process intent aborted due to null value");
        }
    }

    public final void unregisterPushReceiver(final Context context) {
        try {
            // Unregisters only when a receiver is set and support is reported; the field is nulled
            // so a repeated call does nothing, and any exception from unregistering is only
            // logged.
            if ((PreferenceUtils.hasPushSupport(context) || PreferenceUtils.hasInAppSupport(context)) && this.receiver != null) {
                context.getApplicationContext().unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        }
        catch (Exception ex) {
            Log2.debug("eg3", "falling back from unregister receiver");
        }
    }
}
