// Stand-in for the verification SDK's data centre choice (the SDK's own code is not in the tree):
// the region whose servers a session would use. Only the centre the app names is here.
package com.ixrerex.core.enums

enum class IxrerexDataCenter { EU }
