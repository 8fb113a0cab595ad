/*
 * Saves the controller's session to a store file named "tmp_store" in the data directory. The
 * active credential persists first, and on cleanup analytics are paused. The theme id, active flag
 * and session state are then written, followed by the backend and data managers, all inside the
 * store's use block.
 */
package ixrerex.core

import com.ixrerex.core.Controller
import com.ixrerex.core.enums.ErrorCase
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.error.Error

import java.io.File

internal suspend fun Controller.persistSession(cleanup: Boolean) {
    activeCredential?.persist(
        cleanup)

    if (cleanup) {
        analytics.pause()
    }

    val store = SessionStore(authorizationModel.sessionKey, File(Environment.getDataDirectory(
        context
    ), "tmp_store"), FileLockChecker(
        context
    ))
    store.use { session ->
        if (!session.open()) {
            onError(Error(ErrorCase.PROCESS_CANT_BE_COMPLETED, detailCode = 1))
            return
        }

        session.put(context.customThemeId)
        session.put(this.isActive)
        session.put(
            sessionState)

        backendManager.persist(
            session, cleanup)
        dataManager.persist(
            session)
    }
}
