// Stand-in for the verification SDK's preload configuration reader (the SDK's own code is not in
// the tree).
package com.ixrerex.core.preload

import ixrerex.core.CdnPreloadFile
import org.json.JSONObject

class CDNPreloadConfiguration {
    companion object {
        /** One entry of the preload list: name, file and checksum; missing ones read as empty. */
        fun fromJson(json: JSONObject) = CdnPreloadFile(json.optString("name"), json.optString("file"), json.optString("checksum"))
    }
}
