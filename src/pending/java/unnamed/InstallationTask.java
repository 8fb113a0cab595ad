/*
 * Runs one step of installation handling for an InstallationsManager. Kinds 0 and 1 call
 * doRegistration(). Any other kind refreshes the stored entry: it reads the entry, registers it or
 * fetches a new auth token, writes the result back, and then notifies the manager. The store read
 * and write each run under generateLock and a ProcessLock taken from the app context. Neither lock
 * is held during the registration or token call between them, so the read and the write are two
 * separate critical sections.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationTask implements Runnable {
    /**
     * Both 0 and 1 register; every other value takes the refresh path.
     */
    public final int kind;
    public final InstallationsManager owner;

    public InstallationTask(InstallationsManager manager, int i) {
        this.kind = i;
        this.owner = manager;
    }

    @Override
    public final void run() {
        int i = this.kind;
        InstallationsManager manager = this.owner;
        switch (i) {
            case 0:
            case 1:
                manager.doRegistration();
                return;
            default:
                Object lock = InstallationsManager.generateLock;
                TokenResult entry;
                synchronized (lock) {
                    AppInstance app = manager.app;
                    app.checkNotDeleted();
                    // ProcessLock.acquire may return null, in which case the read is guarded only
                    // by generateLock. The release sits in finally so that an exception from
                    // read() still frees the lock.
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        entry = manager.store.read();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                TokenResult updated;
                try {
                    int currentStatus = entry.registrationStatus;
                    // Statuses 3 and 5 need a full registration. Any other status refreshes the
                    // token only when utils reports the entry expired; an unexpired entry of
                    // status 4, for example, returns here with nothing written or notified.
                    if (currentStatus != 5 && currentStatus != 3) {
                        if (!manager.utils.isExpired(entry)) {
                            return;
                        }
                        updated = manager.fetchAuthToken(entry);
                    } else {
                        updated = manager.registerInstallation(entry);
                    }
                } catch (InstallationException e) {
                    // When registration or the token fetch fails, the failure is reported and the
                    // stored entry is left unchanged.
                    manager.notifyFailure(e);
                    return;
                }
                synchronized (lock) {
                    AppInstance app = manager.app;
                    app.checkNotDeleted();
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        manager.store.write(updated);
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                synchronized (manager) {
                    // TextUtils.equals treats two null IDs as equal, so this block runs only when
                    // listeners exist and the ID actually changed.
                    if (manager.listeners.size() != 0 && !TextUtils.equals(entry.installationId, updated.installationId)) {
                        Iterator iterator = manager.listeners.iterator();
                        if (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                // Only a status 4 result updates cachedId, under the manager's monitor like the
                // listener check above.
                if (updated.registrationStatus == 4) {
                    String str = updated.installationId;
                    synchronized (manager) {
                        manager.cachedId = str;
                    }
                }
                int newStatus = updated.registrationStatus;
                // Status 5 reports InstallationException(0), and statuses 1 and 2 report an
                // IOException saying the ID must be recreated. Every other status, 4 included,
                // goes to notifyState.
                if (newStatus == 5) {
                    manager.notifyFailure(new InstallationException(0));
                } else if (newStatus != 2 && newStatus != 1) {
                    manager.notifyState(updated);
                } else {
                    manager.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
        }
    }
}
