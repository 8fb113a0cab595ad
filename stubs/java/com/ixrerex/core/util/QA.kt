// Stand-in for the verification SDK's QA switches (the SDK's own code is not in the tree): debug
// helpers of the vendor's test builds, all off.
package com.ixrerex.core.util

object QA {
    var dumpImages = false
}
