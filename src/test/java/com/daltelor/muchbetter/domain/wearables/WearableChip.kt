/*
 * Answers IsoDep's transceive as a scripted chip. Each command is logged as uppercase hex in sent;
 * SELECT gets selectAnswer, GET DATA gets serial followed by 9000, and anything else gets 6D00.
 * The hex answer is turned back into bytes two digits at a time. The companion's fields are
 * static, so tests set them before a read.
 */
package com.daltelor.muchbetter.domain.wearables

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.TagTechnology
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep

/**
 * The wearable held to the phone: Robolectric's IsoDep shadow answering as the wearable's chip,
 * SELECT with 90 00 and GET DATA (tag CF) with its serial number.
 */
@Implements(IsoDep::class)
class WearableChip : ShadowIsoDep() {
    @Implementation
    public override fun transceive(data: ByteArray): ByteArray {
        sent += data.toHex()
        return when (data.toHex()) {
            "00A4040000" -> selectAnswer
            "00CA00CF00" -> "${serial}9000"
            else -> "6D00"
        }.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    }

    companion object {
        var serial = ""
        var selectAnswer = "9000"
        val sent = mutableListOf<String>()

        /**
         * Builds a mock tag with a fixed id that offers only ISO-DEP, the technology this shadow
         * answers for.
         */
        fun tag(): Tag = Tag.createMockTag(byteArrayOf(4, 1, 2, 3), intArrayOf(TagTechnology.ISO_DEP), arrayOf(Bundle()), 0L)

        private fun ByteArray.toHex() = joinToString("") { "%02X".format(it) }
    }
}
