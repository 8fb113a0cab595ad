package com.daltelor.muchbetter.domain.profile

/**
 * This enum is for defining profile fragment types.
 */
enum class ProfileFragmentType {
    /**
     * Constant order fixes ordinal values, so reordering changes ordinal().
     */
    FULL_NAME,
    DOB,
    ADDRESS,
    EMAIL
}
