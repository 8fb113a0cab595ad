// Stand-in for the verification SDK's liveness update codes (the SDK's own code is not in the tree).
package com.ixrerex.core.extraction.liveness.extraction

object LivenessUpdateState {
    const val attachClient = 200
    const val moveFaceIntoFrame = 201
    const val centerFace = 202
    const val faceTooClose = 203
    const val moveFaceCloser = 204
    const val levelEyesAndDevice = 205
    const val faceTiltUp = 206
    const val faceTiltDown = 207
    const val faceTiltLeft = 208
    const val faceTiltRight = 209
    const val nextPosition = 210
    const val updateColor = 211
    const val livenessFinished = 212
}
