// Stand-in for the verification SDK's error (the SDK's own code is not in the tree): why a session
// ended without success. Domain "G" means the user cancelled it.
package com.ixrerex.sdk.error

import java.io.Serializable

class IxrerexError(val domain: String, val message: String) : Serializable
