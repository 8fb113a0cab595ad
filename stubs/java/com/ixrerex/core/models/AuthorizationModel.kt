// Stand-in for the verification SDK's session authorization (the SDK's own code is not in the
// tree): the token the app passes in, and the key the session's stored files belong to.
package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel
import java.io.Serializable

class AuthorizationModel : StaticModel, Serializable {
    /** The key of one session, made when the session starts. */
    class SessionKey(val value: ByteArray = java.util.UUID.randomUUID().toString().toByteArray()) : Serializable

    var token: String = ""
    var sessionKey: SessionKey = SessionKey()
}
