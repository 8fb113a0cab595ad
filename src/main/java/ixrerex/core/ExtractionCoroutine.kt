/*
 * Calls extract on the client over and over until the given scope is no longer active.
 */
package ixrerex.core

import com.ixrerex.commons.log.Log
import com.ixrerex.core.extraction.ExtractionClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal
suspend
fun
ExtractionClient.extractionCoroutine(coroutineScope: CoroutineScope)
{
    while (coroutineScope.isActive)
    {
        try
        {
            this.extract()
        }
        catch (ex: Throwable)
        {
            Log.printStackTrace(ex)
            // Any failure is logged and reported as a false result, and the loop then carries on.
            setResult(false)
        }
    }
}
