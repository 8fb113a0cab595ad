// Stand-in for the older verification SDK's exception (the SDK's own code is not in the tree): the
// device can't run a scan.
package com.ixrerex.core.exceptions

class PlatformNotSupportedException(message: String) : Exception(message)
