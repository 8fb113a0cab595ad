// Stand-in for the verification SDK's public camera facing enum (the SDK's own code is not in the tree).
package com.ixrerex.sdk.enums

enum class IxrerexCameraFacing { FRONT, BACK }
