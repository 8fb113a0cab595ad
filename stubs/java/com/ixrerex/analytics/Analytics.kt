// Stand-in for the verification SDK's analytics (the SDK's own code is not in the tree). The
// vendor's collector can't be had: events are kept in memory for the session, nothing is sent.
package com.ixrerex.analytics

/** Key/value details of one event. */
class MetaInfo : HashMap<String, Any?>()

/** One analytics event: its type, name and details. */
data class AnalyticsEvent(val type: String, val name: String, val metaInfo: MetaInfo?)

object MobileEvents {
    @JvmStatic
    fun misc(name: String, metaInfo: MetaInfo? = null) = AnalyticsEvent("misc", name, metaInfo)

    @JvmStatic
    fun performance(name: String, metaInfo: MetaInfo? = null) = AnalyticsEvent("performance", name, metaInfo)
}

object Analytics {
    private val events = mutableListOf<AnalyticsEvent>()
    private var paused = false

    @JvmStatic
    fun add(event: AnalyticsEvent) = synchronized(events) { if (!paused) events.add(event) }

    /** The events added since the last pause, oldest first. */
    @JvmStatic
    fun events(): List<AnalyticsEvent> = synchronized(events) { events.toList() }

    @JvmStatic
    fun pause() = synchronized(events) { paused = true }
}
