/*
 * A bottom navigation bar that remembers the chosen tab as an Item, which the navSelection binding
 * adapters read and update.
 */
package com.daltelor.muchbetter.view

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StringRes

import com.daltelor.muchbetter.R

class MBBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.material.bottomnavigation.BottomNavigationView(context, attrs, defStyleAttr) {

    /**
     * Stays null until a tab is tapped while a change listener is bound. Assigning it does not
     * change the highlighted menu item.
     */
    var selected: Item? = null

    /**
     * Pairs each menu item id with its title string. Taps are mapped back to an Item by matching
     * action.
     */
    enum class Item(
        val action:Int,
        @StringRes
        val titleRes:Int
    ) {
        WALLET(R.id.action_wallet, R.string.dashboard_wallet),
        OFFERS(R.id.action_offers, R.string.dashboard_offers),
        DEVICES(R.id.action_devices, R.string.dashboard_card),
        MORE(R.id.action_more, R.string.dashboard_more)
    }
}
