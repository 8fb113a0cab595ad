// Stand-in for the verification SDK's coroutine scopes (the SDK's own code is not in the tree).
package com.ixrerex.core.scope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

interface ScopeProviderInterface {
    val mainDispatcher: CoroutineDispatcher
    val backgroundDispatcher: CoroutineDispatcher
    val mainScope: CoroutineScope
    val backgroundScope: CoroutineScope
    fun getIoScope(): CoroutineScope
}

class DefaultScopeProvider : ScopeProviderInterface {
    override val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    override val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default
    override val mainScope = CoroutineScope(SupervisorJob() + mainDispatcher)
    override val backgroundScope = CoroutineScope(SupervisorJob() + backgroundDispatcher)
    override fun getIoScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
