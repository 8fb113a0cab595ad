/*
 * A Runnable that carries one of two deferred jobs, fixed by the constructor that built it. Mode 0
 * writes session data to a file and then updates SessionTimer's shared static fields (sending,
 * started, startTime, contextRef), as selected by position. Mode 1 finishes binding a list row by
 * choosing the postBind call for the adapter's media items. The fields are untyped and run casts
 * them back, so each constructor fixes what first, second and extra hold.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DeferredTask implements Runnable {
    /**
     * Set to 0 by the session constructor and to 1 by the row constructor.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * In mode 0 an action selector; in mode 1 an index into the adapter's mediaItems.
     */
    public final int position;
    /**
     * In mode 0, the session tag that action 2 saves. In mode 1, null or "place-image", which
     * picks the binding variant.
     */
    public final String tag;
    public final Object extra;

    // Constructeur 1 : SessionTimer task
    public DeferredTask(WeakReference context, TreeMap treeMap, int position, String tag, Map map) {
        this.mode = 0;
        this.first = context;
        this.second = treeMap;
        this.position = position;
        this.tag = tag;
        this.extra = map;
    }

    // Constructeur 2 : ListAdapter2 task
    public DeferredTask(ListAdapter2 adapter, ClickableViewHolder holder, String tag, int position, ActionRowHolder row) {
        this.mode = 1;
        this.first = adapter;
        this.second = holder;
        this.tag = tag;
        this.position = position;
        this.extra = row;
    }

    @Override
    public void run() {
        if (this.mode == 0) {
            WeakReference weakRef = (WeakReference) this.first;
            TreeMap treeMap = (TreeMap) this.second;
            Map map = (Map) this.extra;

            // Does nothing when the reference is null or already cleared, so no file is written
            // and no flag changes.
            if (weakRef != null && weakRef.get() != null) {
                boolean flag = SessionTimer.sending;
                Log2.debug("c22", "Session-Write : " + treeMap.toString());

                try {
                    Context context = (Context) weakRef.get();
                    File file = new File(context.getFilesDir(), "sessions_log.txt");
                    // Without append the stream truncates, so the file holds only the latest map
                    // followed by the stored session data.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
                    objectOutputStream.writeObject(treeMap);
                    objectOutputStream.writeObject(PreferenceUtils.getSessionData((Context) weakRef.get()));
                    objectOutputStream.close();
                } catch (IOException exception) {
                    boolean flag11 = SessionTimer.sending;
                    Log2.error("c22", exception);
                }

                // Position -1 only clears sending; 0 ends the session, 1 dispatches, and 2 starts
                // a new session. Other values do nothing further.
                if (this.position != -1) {
                    if (this.position == 0) {
                        Log2.debug("c22", "session duration: " + (System.currentTimeMillis() - SessionTimer.startTime) / 1000L + "sec" + ", start at: " + SessionTimer.startTime / 1000L);

                        if (weakRef.get() != null) {
                            // Sessions are re-read and rewritten only while sending is false, so
                            // this step is skipped during a dispatch.
                            if (!SessionTimer.sending && weakRef.get() != null) {
                                TreeMap sessions = SessionTimer.readSessions(weakRef);
                                SessionTimer.writeSessions(weakRef, new TreeMap<>(), sessions, (String) null, 1);
                            }

                            SessionTimer.started = false;
                        }
                    } else if (this.position == 1) {
                        if (map.size() != 0) {
                            // Setting sending before the post makes a later action 0 or 2 skip its
                            // flush. An empty map posts nothing.
                            SessionTimer.sending = true;
                            (new Handler(Looper.getMainLooper())).post(new DispatchRunnable(28, weakRef, false, map));
                        }
                    } else if (this.position == 2) {
                        SessionTimer.started = false;
                        PreferenceUtils.saveSessionTag((Context) weakRef.get(), this.tag);
                        Context appContext = (Context) weakRef.get();
                        // started was cleared just above, so this block runs: it replaces the
                        // shared context reference, flushes stored sessions if not sending, and
                        // resets startTime.
                        if (!SessionTimer.started) {
                            weakRef = SessionTimer.contextRef = new WeakReference<>(appContext);
                            SessionTimer.started = true;
                            if (!SessionTimer.sending && weakRef.get() != null) {
                                TreeMap sessions = SessionTimer.readSessions(weakRef);
                                SessionTimer.writeSessions(weakRef, new TreeMap<>(), sessions, (String) null, 1);
                            }

                            SessionTimer.startTime = System.currentTimeMillis();
                        }
                    }
                } else {
                    SessionTimer.sending = false;
                }
            }

        } else {
            ListAdapter2 listAdapter = (ListAdapter2) this.first;
            ClickableViewHolder clickableViewHolder = (ClickableViewHolder) this.second;
            ActionRowHolder actionRowHolder = (ActionRowHolder) this.extra;
            Orientation orientation = listAdapter.orientation;
            List list = listAdapter.contentTypes;
            boolean flag;
            // Converts the width from pixels to dp. For example, 1050 px at density 3.0 gives 350,
            // which is not above 350, so a non-vertical row gets false. Vertical rows get true.
            if (orientation != Orientation.VERTICAL && (int) ((float) clickableViewHolder.itemView.getWidth() / clickableViewHolder.itemView.getContext().getResources().getDisplayMetrics().density) <= 350) {
                flag = false;
            } else {
                flag = true;
            }

            if (this.tag == null) {
                if (listAdapter.mediaItems.size() > this.position) {
                    // The third argument is true only when media items exist and MEDIA is among
                    // the adapter's content types.
                    actionRowHolder.postBind((MediaItem) listAdapter.mediaItems.get(this.position), flag, listAdapter.mediaItems.size() > 0 && list.contains(ContentType.MEDIA), false, 0);
                } else if (flag && list.contains(ContentType.MEDIA)) {
                    ((ImageView) clickableViewHolder.itemView.findViewById(2131428257)).setVisibility(View.VISIBLE);
                    // With no item at this position, a wide or vertical MEDIA row shows these
                    // views and binds MediaItem.EMPTY.
                    clickableViewHolder.itemView.findViewById(2131428265).setVisibility(View.VISIBLE);
                    actionRowHolder.postBind(MediaItem.EMPTY, true, true, false, 0);
                }
            } else if (this.tag.equals("place-image")) {
                // Reads the item at position directly, and the third argument ignores content
                // types.
                actionRowHolder.postBind((MediaItem) listAdapter.mediaItems.get(this.position), flag, listAdapter.mediaItems.size() > 0, false, 0);
            }

        }
    }
}
