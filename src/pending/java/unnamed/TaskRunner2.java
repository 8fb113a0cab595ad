/*
 * Bundles many unrelated Runnable jobs into one class. The constructor stores a task number and
 * one payload object, and run casts the payload to the type its branch expects and performs a
 * short job. The jobs cover stream delivery and socket teardown, a reference-queue cleanup loop,
 * and a beacon scan loop that reposts itself. Others drain queues, fetch realtime config, show
 * overlay messages, and handle channel idle, shutdown and keep-alive. A wrong payload type fails
 * only at run time, with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;

import ie.nordavex.extremepush.beacons.BeaconLocationReceiver;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.json.JSONObject;

public final class TaskRunner2 implements Runnable {
    /**
     * Chooses the branch of run and stays fixed, so a reposted instance repeats the same job, as
     * case 4 relies on.
     */
    public final int taskId;
    /**
     * The single object the chosen branch works on. Case 5 reads only the started flag from it,
     * and case 10 passes it straight to the formatter.
     */
    public final Object payload;

    /**
     * Takes the payload first and the task number second; the payload's type is not checked until
     * run casts it.
     */
    public TaskRunner2(Object obj, int i) {
        this.taskId = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReferenceQueue referenceQueue;
        // Starts at 0 on every run. Case 4 sets it to 1 when BLE is supported, and case 17 uses it
        // as the index over two objects.
        int i = 0;
        switch (this.taskId) {
            case 0:
                InboundStream inboundStream = (InboundStream) this.payload;
                try {
                    // Any Throwable from delivery, including one raised while tracing, ends in
                    // onReadFailure instead of escaping run.
                    TaskTracer.startTask();
                    TracerImpl tracer;
                    try {
                        tracer = TaskTracer.impl;
                        tracer.getClass();
                        MessageReader messageReader = inboundStream.reader;
                        if (!messageReader.isClosed()) {
                            // Asks an open reader for two more messages, so 0 pending becomes 2,
                            // then delivers what it can; a closed reader is left untouched.
                            messageReader.pendingDeliveries += 2L;
                            messageReader.deliver();
                        }
                    } catch (Throwable th) {
                        try {
                            TaskTracer.impl.getClass();
                        } catch (Throwable th2) {
                            // A tracer failure during error handling is attached as suppressed, so
                            // the original delivery error is the one rethrown.
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    tracer.getClass();
                } catch (Throwable th) {
                    inboundStream.onReadFailure(th);
                }
                return;
            case 1:
                ReferenceCleaner cleaner = (ReferenceCleaner) this.payload;
                // Returns only once interrupted: remove() blocks until a reference is queued, and
                // each one is handed to cleanUp.
                while (true) {
                    try {
                        referenceQueue = (ReferenceQueue) cleaner.queue;
                        cleaner.cleanUp((TrackedReference) referenceQueue.remove());
                    } catch (InterruptedException interrupted) {
                        // Sets the interrupt flag again, since the exception cleared it, so code
                        // further up this thread can still see the interrupt.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 2:
                AppStartTrace appStartTrace = (AppStartTrace) this.payload;
                // Stores a new Timestamp in j only while i is still null; once i is set, the run
                // does nothing.
                if (appStartTrace.i == null) {
                    appStartTrace.j = new Timestamp();
                    return;
                }
                return;
            case 3:
                BufferedSocketSink socketSink = (BufferedSocketSink) this.payload;
                SocketTransport exceptionHandler = socketSink.exceptionHandler;
                // Three teardown steps run in order: write pending bytes, close the sink, close
                // the socket. Each has its own try, so an IOException in one still lets the later
                // steps run, and every IOException goes to onException.
                try {
                    // the sink calls throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    DataSink dataSink = socketSink.sink;
                    if (dataSink != null) {
                        DataBuffer dataBuffer = socketSink.buffer;
                        long pendingSize = dataBuffer.size;
                        // Writes exactly the buffered size, and skips the write when the buffer is
                        // empty.
                        if (pendingSize > 0L) {
                            dataSink.write(dataBuffer, pendingSize);
                        }
                    }
                } catch (IOException e) {
                    exceptionHandler.onException(e);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    DataSink dataSink2 = socketSink.sink;
                    if (dataSink2 != null) {
                        dataSink2.close();
                    }
                } catch (IOException e2) {
                    exceptionHandler.onException(e2);
                }
                try {
                    Socket socket = socketSink.socket;
                    if (socket != null) {
                        socket.close();
                        return;
                    }
                    return;
                } catch (IOException e3) {
                    exceptionHandler.onException(e3);
                    return;
                }
            case 4:
                BeaconLocationReceiver beaconLocationReceiver = (BeaconLocationReceiver) this.payload;
                try {
                    // Every path, including each caught exception, reaches the postDelayed call
                    // below, so the job keeps reposting itself through l with the current g as the
                    // delay.
                    BeaconLocationReceiver.e();
                    BeaconLocationReceiver.o = System.currentTimeMillis();
                    // When g equals i, g becomes j, and a scan starts only if the device reports
                    // the BLE feature, list b is non-empty and a scanner exists. Otherwise g() and
                    // d() run instead.
                    if (BeaconLocationReceiver.g == BeaconLocationReceiver.i) {
                        BeaconLocationReceiver.g = BeaconLocationReceiver.j;
                        if (!BeaconLocationReceiver.m.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
                            Log2.logMessage("BeaconLocationReceiver", "BLE is not supported.");
                        } else {
                            i = 1;
                        }
                        if (i != 0) {
                            ArrayList arrayList = BeaconLocationReceiver.b;
                            if (arrayList != null && arrayList.size() > 0 && BeaconLocationReceiver.e.getBluetoothLeScanner() != null) {
                                BeaconLocationReceiver.e.getBluetoothLeScanner().startScan(BeaconLocationReceiver.b, BeaconLocationReceiver.c, BeaconLocationReceiver.d);
                            }
                        }
                    } else {
                        BeaconLocationReceiver.g();
                        beaconLocationReceiver.d();
                    }
                } catch (SecurityException e4) {
                    Log2.logMessage("BeaconLocationReceiver", e4.getMessage());
                    // A SecurityException switches g to h, so the next repost uses that value.
                    BeaconLocationReceiver.g = BeaconLocationReceiver.h;
                } catch (NullPointerException e5) {
                    Log2.logError("BeaconLocationReceiver", e5.getMessage());
                } catch (Exception e6) {
                    Log2.logMessage("BeaconLocationReceiver", e6.getMessage());
                }
                BeaconLocationReceiver.l.postDelayed(this, BeaconLocationReceiver.g.intValue());
                return;
            case 5:
                SingletonCache singletonCache = SingletonCache.getInstance();
                // Drains the queue only when the payload's started flag is set; otherwise it logs
                // and leaves the pairs queued. Each Pair holds a code and a QueuedEvent: 0 adds
                // the beacon id, 1 removes it, and any other code is skipped.
                if (((SingletonCache) this.payload).started) {
                    while (!singletonCache.pendingQueue.isEmpty()) {
                        Pair pair = (Pair) singletonCache.pendingQueue.poll();
                        if (pair != null) {
                            int intValue = ((Integer) pair.first).intValue();
                            if (intValue != 0) {
                                if (intValue == 1) {
                                    BeaconLocationReceiver beaconLocationReceiver3 = BeaconLocationReceiver.a();
                                    String str = ((QueuedEvent) pair.second).beaconId;
                                    beaconLocationReceiver3.getClass();
                                    try {
                                        // Set n holds upper-cased ids, so both the lookup and the
                                        // removal upper-case the id, and b is rebuilt only when n
                                        // actually changed.
                                        if (BeaconLocationReceiver.n.contains(str.toUpperCase())) {
                                            BeaconLocationReceiver.n.remove(str.toUpperCase());
                                            BeaconLocationReceiver.b = BeaconLocationReceiver.b();
                                        }
                                        ArrayList arrayList2 = beaconLocationReceiver3.a;
                                        // When a is null, an empty list stands in and the loop
                                        // below does nothing.
                                        if (arrayList2 == null) {
                                            arrayList2 = new ArrayList();
                                        }
                                        int size = arrayList2.size();
                                        // Walking from the end keeps the indices still to visit
                                        // valid as matches are removed. Matching here and in q is
                                        // case-sensitive, unlike n.
                                        for (int i2 = size - 1; i2 >= 0; i2--) {
                                            QueuedEvent queuedEvent = (QueuedEvent) arrayList2.get(i2);
                                            if (queuedEvent.beaconId.equals(str)) {
                                                beaconLocationReceiver3.a.remove(queuedEvent);
                                            }
                                        }
                                        for (QueuedEvent event : (Set<QueuedEvent>) BeaconLocationReceiver.q.keySet()) {
                                            if (event.beaconId.equals(str)) {
                                                BeaconLocationReceiver.q.remove(event);
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                } else {
                                    continue;
                                }
                            } else {
                                BeaconLocationReceiver beaconLocationReceiver4 = BeaconLocationReceiver.a();
                                String str2 = ((QueuedEvent) pair.second).beaconId;
                                beaconLocationReceiver4.getClass();
                                try {
                                    // Adds the upper-cased id once; adding an id that is already
                                    // present leaves n and b unchanged.
                                    if (!BeaconLocationReceiver.n.contains(str2.toUpperCase())) {
                                        BeaconLocationReceiver.n.add(str2.toUpperCase());
                                        BeaconLocationReceiver.b = BeaconLocationReceiver.b();
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    return;
                }
                Log2.logMessage("BeaconServiceController", "Beacon Service is not bound");
                return;
            case 6:
                SettlingTracker settlingTracker = (SettlingTracker) this.payload;
                // The posted flag is reset on every run, before either follow-up below.
                settlingTracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.behavior;
                ViewDragHelper dragHelper = bottomSheetBehavior.Z;
                // While the drag helper still reports settling, settling continues toward
                // targetState. Once it stops, s is applied with targetState only when Y equals 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settlingTracker.continueSettling(settlingTracker.targetState);
                    return;
                } else if (bottomSheetBehavior.Y == 2) {
                    bottomSheetBehavior.s(settlingTracker.targetState);
                    return;
                } else {
                    return;
                }
            case 7:
                RealtimeConfigFetcher fetcher = (RealtimeConfigFetcher) this.payload;
                boolean canStart;
                // Checking canMakeRequest and setting inProgress under one lock keeps two runs
                // from both starting a fetch.
                synchronized (fetcher) {
                    canStart = fetcher.canMakeRequest();
                    if (canStart) {
                        synchronized (fetcher) {
                            fetcher.inProgress = true;
                        }
                    }
                }
                if (canStart) {
                    BackoffMetadata backoff = fetcher.metadata.getBackoffMetadata();
                    // No request is sent while the clock is before backoffEndTime; scheduleRetry
                    // runs instead.
                    if (new Date(fetcher.clock.currentTimeMillis()).before(backoff.backoffEndTime)) {
                        fetcher.scheduleRetry();
                        return;
                    }
                    // Tasks.whenAllComplete completes even when the id or token task fails.
                    // TaskContinuation therefore runs in every case and is given both tasks to
                    // inspect.
                    Task[] taskArr = new Task[1];
                    Task[] taskArr2 = new Task[2];
                    InstallationsProvider installations = (InstallationsProvider) fetcher.installations;
                    Task idTask = installations.getIdTask();
                    taskArr2[0] = idTask;
                    Task tokenTask = installations.getTokenTask();
                    taskArr2[1] = tokenTask;
                    // The combined task sits in the one-element array, so MultiplexCallback runs
                    // on the fetcher's executor once that task settles, whether it succeeded or
                    // failed.
                    Task combinedTask = taskArr[0] = Tasks.whenAllComplete(taskArr2).continueWithTask(fetcher.executor, new TaskContinuation(fetcher, idTask, 1, tokenTask));
                    Tasks.whenAllComplete(taskArr).continueWith(fetcher.executor, new MultiplexCallback(8, fetcher, combinedTask));
                    return;
                }
                return;
            case 8:
                DeliveryReceiptQueue deliveryReceiptQueue = (DeliveryReceiptQueue) this.payload;
                // Stops when the queue is empty or running is cleared, both checked before each
                // task. Because isEmpty is tested first, take does not normally wait on an empty
                // queue.
                while (!DeliveryReceiptQueue.getInstance().taskQueue.isEmpty() && deliveryReceiptQueue.running) {
                    try {
                        ((ContextTask) DeliveryReceiptQueue.getInstance().taskQueue.take()).execute();
                    } catch (InterruptedException interrupted) {
                        // An interrupt while taking is only logged, and the loop continues.
                        Log2.logMessage("ConnectionManager", "Error retrieving task in mQueue");
                    }
                }
                return;
            case 9:
                SessionStartEvent sessionStartEvent = (SessionStartEvent) this.payload;
                // Sends only while done is false, and clears ResourceManager.busy after the send
                // returns.
                if (!((Boolean) sessionStartEvent.done).booleanValue()) {
                    ((DeliveryReceiptQueue) sessionStartEvent.queue).sender.send((List) sessionStartEvent.items);
                    ResourceManager.busy = false;
                    return;
                }
                return;
            case 10:
                // Formats the JSON payload with an empty second argument and hands the result to
                // handle.
                MessageFormatter.handle(MessageFormatter.format((JSONObject) this.payload, ""));
                return;
            case 11:
                ((CallbackHolder) this.payload).callback.fire();
                return;
            case 12:
                ((ListenerCallbacks) ((DeferredListener) this.payload).delegate).notifyChanged();
                return;
            case 13:
                // Shows at most one overlay at a time. A new one is refused while the current
                // binding's root view is shown, or when the activity is finishing or destroyed.
                MessageDisplayTask displayTask = (MessageDisplayTask) this.payload;
                MessageDisplay display = displayTask.display;
                OverlayWindowManager overlayManager = display.windowManager;
                final MessageBinding binding = displayTask.bindingWrapper;
                Activity activity = displayTask.activity;
                MessageBinding current = overlayManager.currentBinding;
                boolean alreadyShown;
                if (current == null) {
                    alreadyShown = false;
                } else {
                    alreadyShown = current.getRootView().isShown();
                }
                if (alreadyShown) {
                    UiUtils.logError("Fiam already active. Cannot show new Fiam.");
                } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                    LayoutConfig config = binding.getConfig();
                    int width = config.windowWidth.intValue();
                    int height = config.windowHeight.intValue();
                    // Type 1003 is WindowManager.LayoutParams.TYPE_APPLICATION_PANEL and format -3
                    // is PixelFormat.TRANSLUCENT. Size, flags and gravity come from the binding's
                    // config.
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, height, 1003, config.windowFlags.intValue(), -3);
                    Rect insets = OverlayWindowManager.getInsets(activity);
                    // 48 is Gravity.TOP; a top-anchored window is moved down by the top inset, so
                    // an inset of 24 gives y = 24.
                    if ((config.windowGravity.intValue() & 48) == 48) {
                        layoutParams.y = insets.top;
                    }
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = config.windowGravity.intValue();
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    windowManager.addView(binding.getRootView(), layoutParams);
                    Rect insets2 = OverlayWindowManager.getInsets(activity);
                    UiUtils.logFloatPair("Inset (top, bottom)", insets2.top, insets2.bottom);
                    UiUtils.logFloatPair("Inset (left, right)", insets2.left, insets2.right);
                    // Banners get swipe-to-dismiss. A width of -1, MATCH_PARENT, gets the plain
                    // listener; any other width gets the window variant, which also receives the
                    // layout params, the window manager and the binding.
                    if (binding instanceof BannerBinding) {
                        final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(binding, 25);
                        BannerBinding bannerBinding = (BannerBinding) binding;
                        SwipeDismissListener touchListener = config.windowWidth.intValue() == -1 ? new SwipeDismissListener(bannerBinding.bannerRoot, multiTypeHolder) : new WindowSwipeDismissListener(bannerBinding.bannerRoot, multiTypeHolder, layoutParams, windowManager, binding);
                        ((BannerBinding) binding).bannerRoot.setOnTouchListener(touchListener);
                    }
                    // Set only after addView returns; the already-shown check reads this binding
                    // on the next run.
                    overlayManager.currentBinding = binding;
                } else {
                    UiUtils.logError("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                }
                // When the config asks for animation, the root starts fully transparent and is
                // moved up by its own measured height in a 1 ms animation. A height of 120, for
                // example, gives translationY -120.
                if (binding.getConfig().animate) {
                    OverlayAnimator animator = display.animator;
                    Application application = display.application;
                    final ViewGroup rootView = binding.getRootView();
                    animator.getClass();
                    rootView.setAlpha(0.0f);
                    rootView.measure(-2, -2);
                    final Point point = new Point(0, rootView.getMeasuredHeight() * (-1));
                    rootView.animate().translationX(point.x).translationY(point.y).setDuration(1L).setListener(new ResetViewAnimatorListener(rootView, application));
                    return;
                }
                return;
            case 14:
                try {
                    // Any exception, from reading the weak context reference or from scheduling,
                    // is swallowed and the run ends.
                    Context context = (Context) PushInboxManager.instance.contextRef.get();
                    ((IntervalScheduler) this.payload).schedule(context);
                } catch (Exception ignored) {
                }
                return;
            case 15:
                ManagedSubchannel subchannel = (ManagedSubchannel) ((DeferredTask) this.payload).target;
                // The transport is read first, then both fields are cleared, so the subchannel
                // holds neither reference by the time the transport shuts down with UNAVAILABLE.
                ClientTransportHandle transport = subchannel.shutdownTransport;
                subchannel.shutdownTask = null;
                subchannel.shutdownTransport = null;
                transport.shutdown(Status2.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            case 16:
                ((ChannelImpl) ((Serializer) this.payload).owner).exitIdleMode();
                return;
            case 17:
                ChannelImpl channel = (ChannelImpl) this.payload;
                // Only a channel with a balancer helper goes idle: resolver and balancer shut
                // down, the delayed transport is reprocessed with null, and IDLE is entered. If
                // inUseToken or delayedTransport is then still in the in-use set, idle mode is
                // left again at once.
                if (channel.balancerHelper != null) {
                    channel.shutdownResolverAndBalancer(true);
                    DelayedTransport delayedTransport = channel.delayedTransport;
                    delayedTransport.reprocess(null);
                    channel.channelLogger.log(2, "Entering IDLE state");
                    channel.stateManager.gotoState(ConnectionState.IDLE);
                    LoggerBase loggerBase = channel.inUseAggregator;
                    Object[] objArr = {channel.inUseToken, delayedTransport};
                    loggerBase.getClass();
                    while (i < 2) {
                        if (!((Set) loggerBase.inUseObjects).contains(objArr[i])) {
                            i++;
                        } else {
                            channel.exitIdleMode();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 18:
                ChannelImpl channel2 = ((ChannelCallback) this.payload).channel;
                // The idle timer is cancelled in every case; the termination listener fires only
                // when the channel is already terminating.
                channel2.idleTimer.cancel();
                if (channel2.terminating) {
                    channel2.terminationListener.onTerminated();
                    return;
                }
                return;
            case 19:
                ((IdleExitTask) this.payload).channel.exitIdleMode();
                return;
            case 20:
                ManagedSubchannel subchannel2 = ((SubchannelHandle) this.payload).subchannel;
                Status2 status = ChannelImpl.SHUTDOWN_STATUS;
                // The shutdown, carrying SHUTDOWN_STATUS, is handed to the subchannel's executor
                // instead of running on this thread.
                subchannel2.executor.execute(new DeferredTask(21, subchannel2, status));
                return;
            case 21:
                IncreaseTask increaseTask = (IncreaseTask) this.payload;
                long expected = increaseTask.expected;
                // Doubles the keep-alive value, so 10000 becomes 20000, and if doubling overflows
                // to a negative number, max keeps expected. compareAndSet succeeds only while the
                // value still equals expected, so a concurrent change wins and nothing is logged.
                long max = Math.max(2 * expected, expected);
                KeepAliveTimer keepAliveTimer = (KeepAliveTimer) increaseTask.timer;
                if (keepAliveTimer.keepAliveNanos.compareAndSet(expected, max)) {
                    KeepAliveTimer.log.log(Level.WARNING, "Increased {0} to {1}", new Object[]{keepAliveTimer.description, Long.valueOf(max)});
                    return;
                }
                return;
            case 22:
                SocketTransport socketTransport = (SocketTransport) this.payload;
                // Starts the frame reader first. Then, under the lock, it raises the stream limit
                // to Integer.MAX_VALUE and starts pending streams.
                socketTransport.executor.execute(socketTransport.frameReaderTask);
                synchronized (((SocketTransport) this.payload).lock) {
                    SocketTransport socketTransport2 = (SocketTransport) this.payload;
                    socketTransport2.maxConcurrentStreams = Integer.MAX_VALUE;
                    socketTransport2.startPendingStreams();
                }
                return;
            case 23:
                ReconnectScheduler reconnectScheduler = (ReconnectScheduler) this.payload;
                // pendingTask is cleared on every run, connected or not; reconnect runs only while
                // connectivity reports a connection.
                reconnectScheduler.pendingTask = null;
                if (reconnectScheduler.connectivity.isConnected()) {
                    reconnectScheduler.reconnect();
                    return;
                }
                return;
            case 24:
                ((TaskDelegate) ((TaskWrapper) this.payload).delegate).execute();
                return;
            case 25:
                ((PopupHolder) this.payload).popup.dismiss();
                return;
            case 26:
                SystemUiRestorer restorer = (SystemUiRestorer) this.payload;
                Reference reference = restorer.viewRef;
                // Does nothing when there is no reference or when the view has already been
                // collected.
                if (reference != null && reference.get() != null) {
                    ((View) reference.get()).setSystemUiVisibility(restorer.visibility);
                    return;
                }
                return;
            case 27:
                ContextBoundTask contextTask = (ContextBoundTask) this.payload;
                Context context2 = (Context) ((WeakReference) contextTask.contextRef).get();
                // The context is held weakly, so once it has been collected the dispatch is
                // skipped.
                if (context2 != null) {
                    MessageDispatcher.dispatch(context2, new MultiRoleCallback(context2, contextTask));
                    return;
                }
                return;
            case 28:
                ScheduledItem scheduledItem = (ScheduledItem) this.payload;
                scheduledItem.owner.onItemReady(scheduledItem);
                return;
            default:
                ReadyNotifier notifier = (ReadyNotifier) this.payload;
                // A cancelled notifier never calls its listener.
                if (!notifier.cancelled) {
                    notifier.listener.onReady();
                    return;
                }
                return;
        }
    }
}
