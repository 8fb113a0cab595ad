/*
 * Implements PreferencesService without storage. Every setter discards its value, and every getter
 * emits one constant and completes, ignoring the key. A value that was set is therefore never read
 * back.
 */
package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class MockPreferencesService : PreferencesService {
    override fun getBool(key: Key): Flow<Boolean> {
        return flowOf(false)
    }

    override suspend fun setBool(key: Key, value: Boolean) {}

    override fun getLong(key: Key, defaultLong: Long): Flow<Long> {
        // The supplied default is ignored: getLong(key, 5) still emits 0, and getInt behaves the
        // same way.
        return flowOf(0L)
    }

    override suspend fun setLong(key: Key, value: Long) {}

    override fun getInt(key: Key, defaultInt: Int): Flow<Int> {
        return flowOf(0)
    }

    override suspend fun setInt(key: Key, value: Int) {}

    override fun getStringSet(key: Key): Flow<Set<String>> {
        return flowOf(setOf())
    }

    override suspend fun setStringSet(key: Key, value: Set<String>) {}

    override fun getString(key: Key): Flow<String> {
        // Strings read as "" and string sets as empty, whatever setString or setStringSet
        // received.
        return flowOf("")
    }

    override suspend fun setString(key: Key, value: String) {

    }

    override suspend fun clear() {}
}
