/*
 * Enum with exactly one constant, ANDROID, and no other members.
 */
package com.daltelor.muchbetter.api.wallet.model

enum class DisplayType {
    ANDROID
}
