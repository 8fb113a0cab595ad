/*
 * Draws one transaction row for each list index as a lazy-list item body. It first checks whether
 * the scope or index changed, then either draws the row or skips to keep the earlier output.
 */
package com.daltelor.muchbetter.domain.wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltelor.muchbetter.api.wallet.model.Transaction

class LazyItemsItemContent(
    private val items: List<Any?>,
    private val transactionRow: (Transaction, Composer, Int) -> Unit)
    : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Compose change-tracking flags for the scope and index parameters
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index bits are merged in only when the caller left them unset, just as for the scope
        // above.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // When shouldExecute is false, nothing is drawn, and skipToGroupEnd keeps the previous
        // composition for this item.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Trace start and end are paired, and both run only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // The list must hold only Transaction values; any other item throws a
            // ClassCastException here.
            val item = items[index] as Transaction
            composer.startReplaceGroup(-118327617)
            transactionRow.invoke(item, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

}
