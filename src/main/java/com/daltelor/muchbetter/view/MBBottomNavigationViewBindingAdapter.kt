/*
 * Two-way data binding for the navSelection attribute. setSelection selects the menu item for a
 * given Item. The selection listener maps a tapped menu id to an Item, stores it in selected and
 * notifies binding. getSelection returns that stored value.
 */
package com.daltelor.muchbetter.view

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

@InverseBindingMethods(
    InverseBindingMethod(
        type = MBBottomNavigationView::class,
        attribute = "navSelection"
    )
)
object MBBottomNavigationViewBindingAdapter {

    @JvmStatic
    @InverseBindingAdapter(attribute = "navSelection")
    fun getSelection(view: MBBottomNavigationView): MBBottomNavigationView.Item? {
        return view.selected
    }

    @JvmStatic
    @BindingAdapter("navSelectionAttrChanged")
    fun navSelectionAttrChanged(
        view: MBBottomNavigationView,
        listener: InverseBindingListener?
    ) {
        if (listener == null) {
            view.setOnNavigationItemSelectedListener(null)
        } else {
            view.setOnNavigationItemSelectedListener {
                // first throws NoSuchElementException when the menu id matches no Item's action.
                val item =
                    MBBottomNavigationView.Item.values()
                        .first { item -> item.action == it.itemId }
                // Tapping the tab that is already selected does not notify binding.
                if (view.selected != item) {
                    view.selected = item
                    listener.onChange()
                }
                // Returning true lets the tapped item be shown as selected.
                true
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["navSelection"])
    fun setSelection(view: MBBottomNavigationView, selected: MBBottomNavigationView.Item?) {
        // A null selection leaves the current menu selection unchanged.
        if(selected != null) {
            view.selectedItemId = selected.action
        }
    }

}
