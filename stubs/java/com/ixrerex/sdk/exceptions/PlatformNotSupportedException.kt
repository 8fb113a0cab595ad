// Stand-in for the verification SDK's exception (the SDK's own code is not in the tree): the device
// can't run a scan.
package com.ixrerex.sdk.exceptions

class PlatformNotSupportedException(message: String) : Exception(message)
