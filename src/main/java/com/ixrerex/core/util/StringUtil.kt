/*
 * Runs a callback only for non-empty strings, and cleans paths by removing "..", collapsing "//"
 * and optionally dropping slashes.
 */
package com.ixrerex.core.util

inline fun String?.isNotNullOrEmpty(action: (String) -> Unit) {
    if (!isNullOrEmpty()) action(this)
}

fun String.sanitize(subfolderAllowed: Boolean = true) = this.replace("..", "").replace("//", "/")
    .let {
        if (!subfolderAllowed) it.replace("/", "")
        else it
    }
