// Stand-in for the verification SDK's CPU info (the SDK's own code is not in the tree).
package com.ixrerex.core.environment

object CpuInfo {
    @JvmStatic
    fun getCpuCount(): Int = Runtime.getRuntime().availableProcessors()
}
