/*
 * Loads the first wearable from DevicesService into device, then orders it by id and records the
 * result in isPaymentSuccessful. Both calls run on the IO dispatcher, so they write the shared
 * LiveData fields through postValue and raise isBusy around the network call. orderDevice reads
 * the id that loadDevice posted, so it depends on loadDevice having run first.
 */
package com.daltelor.muchbetter.domain.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.daltelor.muchbetter.api.wallet.Device
import com.daltelor.muchbetter.api.wallet.DevicesService
import com.daltelor.muchbetter.api.wallet.OrderDeviceReq
import com.daltelor.muchbetter.persistence.Cache
import kotlinx.coroutines.Dispatchers
import java.math.BigDecimal

class OrderDeviceViewModel(
        private val cache: Cache,
        private val devicesService: DevicesService
) : ViewModel() {

    val isBusy = MutableLiveData<Boolean>(true)
    val device = MutableLiveData<Device>()
    val isPaymentSuccessful = MutableLiveData<Boolean>(false)

    val additionalDetailsRequired: Boolean get() {
        val balance = cache.balance
        // Elvis binds tighter than <, so with no device the balance is compared with zero. A
        // balance of 5 against an amount of 10 gives true.
        return balance < device.value?.amount ?: BigDecimal.ZERO
    }

    fun loadDevice(): LiveData<Device?> = liveData(Dispatchers.IO) {
        isBusy.postValue(true)

        val liveDevice = try {
            devicesService.getDevices().wearables.firstOrNull()
        } catch (ex: Exception) {
            null
        }

        device.postValue(liveDevice)
        isBusy.postValue(false)
        emit(liveDevice)
    }

    fun orderDevice(): LiveData<Boolean> = liveData(Dispatchers.IO) {
        isBusy.postValue(true)

        val isSuccess = try {
            val id = device.value?.id ?: ""
            val response = devicesService.orderDevice(OrderDeviceReq(id))
            // Any other status, or any exception, counts as failure.
            response.orderStatus == "SUCCESS"
        } catch (ex: Exception) {
            false
        }

        isBusy.postValue(false)
        isPaymentSuccessful.postValue(isSuccess)
        emit(isSuccess)
    }

}
