// Stand-in for the verification SDK's public credential part enum (the SDK's own code is not in
// the tree). Names are parsed from JSON with valueOf.
package com.ixrerex.sdk.enums

enum class IxrerexCredentialPart { FRONT, BACK, DOCUMENT, FACE, NFC, MULTIPART, DIGITAL }
