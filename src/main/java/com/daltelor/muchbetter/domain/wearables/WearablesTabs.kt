/*
 * Pairs each of two wearables tab values with a fixed index, 0 and 1.
 */
package com.daltelor.muchbetter.domain.wearables

enum class WearablesTabs(val index: Int) {
    MY_WEARABLES(0),
    ORDER(1)
}
