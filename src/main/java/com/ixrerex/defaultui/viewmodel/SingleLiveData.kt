/*
 * LiveData variant with a pending flag that each setValue raises and the first wrapped observer
 * call consumes, so a value is not delivered again, for example when an observer becomes active
 * again.
 */
package com.ixrerex.defaultui.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Delivers each value set to observers only once
internal class SingleLiveData<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // With several observers, only the first one called receives the value, because the flag
        // is already cleared for the rest.
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

}
