/*
 * Three distinct modes with no attached data or behaviour.
 */
package com.daltelor.muchbetter.domain.card

enum class ViewMode {
    Order, Activate, Manage
}
