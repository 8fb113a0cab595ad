/*
 * Loads a persistent install ID from preferences on a background coroutine started at
 * construction. When none is saved, it creates and stores a new "A:"-prefixed random UUID.
 */
package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.persistence.PreferencesService
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InstallIdProvider(preferencesService: PreferencesService) {

    /**
     * Reading this before the coroutine assigns it throws, as with any lateinit property.
     */
    lateinit var installId: String
        private set

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        coroutineScope.launch {

            // Get existing installId from local data store.
            installId = preferencesService.getString(PreferencesService.Key.INSTALL_ID).first()

            // If installId doesn't exist, generate and store
            if (installId.isEmpty()) {
                installId = "A:" + UUID.randomUUID().toString()
                preferencesService.setString(PreferencesService.Key.INSTALL_ID, installId)
            }
        }
    }
}
