/*
 * Lazily supplies a shared DirectExecutorImpl, returning the stored instance when present,
 * otherwise creating one under a lock on the class and storing it.
 */
package com.ixrerex.commons.camera.renderer.executor

import java.util.concurrent.Executor
import ixrerex.core.DirectExecutorImpl

val DirectExecutor.Companion.instance: Executor
    get() {
        val localInstance = DirectExecutorImpl.instance
        if (localInstance != null) {
            return localInstance
        }
        synchronized(DirectExecutorImpl::class.java) {
            val newInstance = DirectExecutorImpl()
            DirectExecutorImpl.instance = newInstance
            return newInstance
        }
    }
