// Stand-in for the verification SDK's plugin interface (the SDK's own code is not in the tree).
package com.ixrerex.core.plugins

/** A module that the SDK loads at run time; it reports its version. */
interface Plugin {
    val version: String
}
