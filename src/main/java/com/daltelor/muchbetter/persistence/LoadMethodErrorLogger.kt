/*
 * A singleton that prints each received error to standard output with a RefreshLoadMethods prefix.
 */
package com.daltelor.muchbetter.persistence

import io.reactivex.rxjava3.functions.Consumer

internal object LoadMethodErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        println("RefreshLoadMethods error: $throwable")
    }
}
