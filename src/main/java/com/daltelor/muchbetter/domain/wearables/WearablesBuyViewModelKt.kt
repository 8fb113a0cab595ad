/*
 * Defines the fixed ring sizes offered for purchase. Each entry pairs an id, which is matched
 * against a design's size names, with EU and US labels and an inner length in millimetres. The
 * view model uses this list directly, so availability set on these objects persists across loads.
 */
@file:JvmName("WearablesBuyViewModelKt")

package com.daltelor.muchbetter.domain.wearables

val ringSizeOptions: List<SizeOption> = listOf(
    SizeOption(id = "5", gdc = "EU 49", us = "US 5", ringInnerMmLength = "15.6mm"),
    SizeOption(id = "6", gdc = "EU 51", us = "US 6", ringInnerMmLength = "16.3mm"),
    SizeOption(id = "7", gdc = "EU 54", us = "US 7", ringInnerMmLength = "17.2mm"),
    SizeOption(id = "8", gdc = "EU 56", us = "US 8", ringInnerMmLength = "18.0mm"),
    SizeOption(id = "9", gdc = "EU 59", us = "US 9", ringInnerMmLength = "18.8mm"),
    SizeOption(id = "10", gdc = "EU 63", us = "US 10", ringInnerMmLength = "19.9mm"),
    SizeOption(id = "11", gdc = "EU 65", us = "US 11", ringInnerMmLength = "20.7mm"),
    SizeOption(id = "12", gdc = "EU 68", us = "US 12", ringInnerMmLength = "21.5mm"),
    SizeOption(id = "13", gdc = "EU 70", us = "US 13", ringInnerMmLength = "22.3mm"),
    SizeOption(id = "14", gdc = "EU 73", us = "US 14", ringInnerMmLength = "23.1mm")
)
