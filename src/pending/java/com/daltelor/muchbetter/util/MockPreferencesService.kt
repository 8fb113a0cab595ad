package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import unnamed.DataFlow
import unnamed.ConstantFlow

/**
 * Getters ignore the key and any default passed in. Setters and clear discard their input, so a
 * read after a write still yields false, 0, 0L, an empty set or "".
 */
class MockPreferencesService : PreferencesService {
    override fun getBool(key: Key): DataFlow<Boolean> {
        return ConstantFlow(false, 1)
    }

    override suspend fun setBool(key: Key, value: Boolean) {}

    override fun getLong(key: Key, defaultLong: Long): DataFlow<Long> {
        // defaultLong is ignored, and the result is always 0L.
        return ConstantFlow(0L, 1)
    }

    override suspend fun setLong(key: Key, value: Long) {}

    override fun getInt(key: Key, defaultInt: Int): DataFlow<Int> {
        return ConstantFlow(0, 1)
    }

    override suspend fun setInt(key: Key, value: Int) {}

    override fun getStringSet(key: Key): DataFlow<Set<String>?> {
        return ConstantFlow(setOf(), 1)
    }

    override suspend fun setStringSet(key: Key, value: Set<String>?) {}

    override fun getString(key: Key): DataFlow<String?> {
        return ConstantFlow("", 1)
    }

    override suspend fun setString(key: Key, value: String) {

    }

    override suspend fun clear() {}
}
