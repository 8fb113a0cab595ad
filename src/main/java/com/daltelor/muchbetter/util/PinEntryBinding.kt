/*
 * Data-binding adapters that give a PinEntryView a two-way "passcode" string and a one-way
 * "pinMask". setPasscode pushes model values into the view. The watcher from
 * setOnPinEnteredListener reports each edit back, and getPasscode then reads the view text. After
 * changing text, both setters move the cursor to the end of the fifth child, if that child is an
 * EditText.
 */
package com.daltelor.muchbetter.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil

import androidx.databinding.library.baseAdapters.R

import me.philio.pinentry.PinEntryView

object PinEntryBinding {

    @JvmStatic
    @BindingAdapter("pinMask")
    fun pinMask(
        pinEntryView: PinEntryView,
        pinMask: String?
    ) {
        try {
            // Writes the view's private "mask" field by reflection. If the field is missing or
            // inaccessible, the exception is swallowed and the mask stays as it was.
            val field = pinEntryView.javaClass.getDeclaredField("mask")
            field.isAccessible = true
            field.set(pinEntryView, pinMask)

            // Sets the existing text again so that characters already entered are shown with the
            // new mask.
            pinEntryView.setText(pinEntryView.text)

            val edit = pinEntryView.getChildAt(4)

            if (edit is EditText) {
                edit.setSelection(pinEntryView.text.length)
            }
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }

    }

    @JvmStatic
    @BindingAdapter("passcode")
    fun setPasscode(pinEntryView: PinEntryView, passcode: String?) {
        val current = pinEntryView.text.toString()
        // Comparing with the current text stops a loop: setText fires onTextChanged, then onChange
        // and getPasscode, and the model pushes the same value back here. A null passcode leaves
        // the view untouched.
        if (passcode != null && passcode != current) {
            pinEntryView.setText(passcode)
            val edit = pinEntryView.getChildAt(4)
            if (edit is EditText) {
                edit.setSelection(pinEntryView.text.length)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("passcodeAttrChanged")
    fun setOnPinEnteredListener(
        view: PinEntryView,
        pinChange: InverseBindingListener?
    ) {
        val newValue = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                pinChange?.onChange()
            }

            override fun afterTextChanged(s: Editable) {}
        }
        // trackListener keeps this watcher under a view tag and returns the previous one, so
        // rebinding replaces the old watcher instead of stacking another. The watcher is added
        // even when pinChange is null.
        val oldValue = ListenerUtil.trackListener(
            view, newValue,
            R.id.textWatcher
        )
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue)
        }
        view.addTextChangedListener(newValue)
    }

    @InverseBindingAdapter(attribute = "passcode")
    @JvmStatic
    fun getPasscode(view: PinEntryView): String {
        return view.text.toString()
    }


}
