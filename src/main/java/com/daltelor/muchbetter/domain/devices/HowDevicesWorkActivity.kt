/*
 * Shows the activity_how_devices_work layout; close finishes the activity and takes a View, the
 * signature a layout onClick handler needs.
 */
package com.daltelor.muchbetter.domain.devices

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.daltelor.muchbetter.R

class HowDevicesWorkActivity : AppCompatActivity(R.layout.activity_how_devices_work) {
    fun close(view: View) {
        finish()
    }
}
