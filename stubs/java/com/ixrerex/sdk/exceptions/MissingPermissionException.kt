// Stand-in for the verification SDK's exception (the SDK's own code is not in the tree): a scan was
// started without a permission that it needs.
package com.ixrerex.sdk.exceptions

class MissingPermissionException(message: String) : Exception(message)
