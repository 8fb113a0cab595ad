// Stand-in for the verification SDK's backend client (the SDK's own code is not in the tree). The
// vendor's server can't be had: calls are queued for the session and answered by nobody, so a
// scan part that waits for an answer keeps waiting.
package com.ixrerex.core.api

import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.sdk.credentials.IxrerexCredential
import ixrerex.core.SessionStore

class BackendManager {
    /** The calls made so far, oldest first: name and arguments. */
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    fun uploadPart(credential: IxrerexCredential, model: ScanPartModel) {
        calls += "uploadPart" to listOf(credential, model)
    }

    fun usability(resultKey: String, scanPartId: String, contentId: String) {
        calls += "usability" to listOf(resultKey, scanPartId, contentId)
    }

    fun persist(session: SessionStore, cleanup: Boolean) {
        session.put(calls.map { it.first })
        if (cleanup) calls.clear()
    }

    /** Key pinning is on whenever the backend is used. */
    fun determineKeyPinning(): Boolean = true
}
