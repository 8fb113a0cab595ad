/*
 * Enumerates capture modes, one of which each digital document part selects for extraction.
 */
package com.ixrerex.core.data

enum class ScanMode {
    PDF417, DOCFINDER, FACE_MANUAL, MANUAL, NFC, FILE, WEB, IXREREX_LIVENESS, IXREREX_PREMIUM
}
