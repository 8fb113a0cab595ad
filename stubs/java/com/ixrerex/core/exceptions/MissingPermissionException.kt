// Stand-in for the older verification SDK's exception (the SDK's own code is not in the tree): a
// scan was started without a permission that it needs.
package com.ixrerex.core.exceptions

class MissingPermissionException(message: String) : Exception(message)
