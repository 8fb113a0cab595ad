package com.daltelor.muchbetter.domain.wearables

/**
 * Describes which mode the wearables view is in.
 */

enum class ViewMode {
    Order,
    Activate,
    ActivateEntry,
    Manage
}
