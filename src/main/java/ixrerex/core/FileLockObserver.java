/*
 * FileObserver that, on each MODIFY event for its path, recomputes the lock state through
 * FileLockChecker and offers it to a producer scope's channel.
 */
package ixrerex.core;

import android.os.FileObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class FileLockObserver extends FileObserver {

    public final ProducerScope<Boolean> stateHolder;

    public final FileLockChecker lockChecker;

    public FileLockObserver(ProducerScope<Boolean> stateHolder, FileLockChecker lockChecker, String path) {
        super(path, FileObserver.MODIFY);
        this.stateHolder = stateHolder;
        this.lockChecker = lockChecker;
    }

    @Override
    public final void onEvent(int event, String path) {
        // offer does not suspend the observer thread, and its result is ignored, so a value the
        // channel refuses is lost.
        this.stateHolder.offer(this.lockChecker.isLocked());
    }
}
