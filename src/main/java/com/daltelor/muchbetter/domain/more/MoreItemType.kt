/*
 * Entry kinds; each decides which availability check an entry receives.
 */
package com.daltelor.muchbetter.domain.more

enum class MoreItemType {
    PROFILE,
    LIMITS,
    SETTINGS,
    INVITE,
    DONATE,
    LIVE_EVENTS,
    POINTS,
    CONFIG
}
