/*
 * Titled list of live events, with a shared empty instance exposed to Java callers as a static
 * field.
 */
package com.daltelor.muchbetter.api.config.model

import java.util.Collections

data class LiveEvents(
        val title: String,
        val image_url: String?,
        val live_events: List<LiveEvent>
) {
    companion object {
        @JvmField
        val empty = LiveEvents("", "", Collections.emptyList())
    }
}
