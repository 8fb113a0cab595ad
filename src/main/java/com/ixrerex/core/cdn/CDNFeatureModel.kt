/*
 * Holds a name-keyed table of encrypted CDN entries parsed from a JSON feature array, and every
 * entry shares one CDNCache that does the loading, storing and removal. setup fills the table,
 * deletes undeclared directories under the cache directory and imports any plain files found
 * there. load, loadSync, has and clean then look entries up by name and hand them to the cache.
 * The directory, listener and asset manager properties write straight through to that cache, so
 * directory must be set before setup lists it.
 */
package com.ixrerex.core.cdn

import android.content.res.AssetManager

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.util.forEach
import com.ixrerex.core.util.sanitize

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.LinkedHashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject


/**
 * Feature model implementation for dynamic features.
 *
 * This caches the given [CDNEncryptedEntry] with its own instance of [CDNCache].
 */
@PersistWith("CDNFeatureModel")
internal class CDNFeatureModel : StaticModel, Serializable {

    /**
     * Insertion order follows the JSON array; a repeated name replaces the earlier entry but keeps
     * its original position.
     */
    val entries = LinkedHashMap<String, CDNEncryptedEntry>()
    private val cache = CDNCache()

    companion object {

        private fun parseEntry(model: CDNFeatureModel, entryObj: JSONObject) {
            // The key is the sanitized name, so lookups through get, load, loadSync, clean and has
            // must pass that sanitized form.
            val name = entryObj.getString("name").sanitize(false)
            model.entries[name] = CDNEncryptedEntry(
                name = name,
                file = entryObj.getString("file").sanitize(true),
                key = entryObj.getString("key"),
                iv = entryObj.getString("iv"),
                shouldCache = entryObj.optBoolean("shouldCache", true),
                cache = model.cache
            )
        }
    }

    operator fun get(name: String): CDNEncryptedEntry? = entries[name]

    @Synchronized
    fun load(
        name: String,
        timeout: Int = 30000,
        cdnDownloadListener: CDNDownloadListener? = null
    ) {
        entries[name]?.let { entry -> cache.load(entry, timeout, cdnDownloadListener) }
    }

    fun loadSync(
        name: String,
        timeout: Int = 30000
    ): Boolean? = synchronized(this) {
        // Yields null when no entry has this name, otherwise whatever the cache's synchronous load
        // returns.
        return entries[name]?.let { entry -> return cache.loadSync(entry, timeout) }
    }

    @Synchronized
    fun clean(name: String) {
        entries[name]?.let { entry -> cache.remove(entry) }
    }

    /**
     * Unlike the other operations here, this one does not lock the instance while walking the
     * entries.
     */
    fun clearNonCacheFiles() {
        entries.values.filterNot { it.shouldCache }.forEach { entry ->
            cache.remove(entry)
        }
    }

    fun has(vararg names: String): Boolean = synchronized(this) {
        for (name in names) {
            // One unknown or uncached name makes the whole result false, while an empty argument
            // list yields true.
            val entry = entries[name] ?: return false
            if (!cache.has(entry)) {
                return false
            }
        }
        return true
    }

    @Synchronized
    @Throws(IOException::class, JSONException::class)
    fun setup(featureArray: JSONArray) {
        featureArray.forEach { entryObj: JSONObject -> parseEntry(this, entryObj) }
        val definedIds = entries.keys.toList()
        // clean up files/dirs no longer declared
        directory.list()?.filterNot(definedIds::contains)?.forEach { id ->
            if (id.sanitize(false) == id) {
                File(directory, id).deleteRecursively()
            }
        }
        // handle new assets
        val cdnList = entries.values.toList()
        for (entry in cdnList) {
            // check if unencrypted CDN file exists
            // if so, store it and remove it
            val cdnFile = "${entry.name.sanitize(false)}/model/${entry.file.sanitize(true).substringAfterLast('/')}"
            val file = File(directory, cdnFile)
            if (file.exists()) {
                cache.store(file, entry)
                File(
                    directory, cdnFile.substringBefore(
                        delimiter = "/",
                        missingDelimiterValue = cdnFile
                    )
                ).deleteRecursively()
            }
        }
        // only preserve cached entries that are declared and marked to be cached
        for (entry in cdnList) {
            if (!cache.has(entry)) {
                cache.remove(entry)
                continue
            }
            // clear declared files that should not be cached
            if (!entry.shouldCache) {
                cache.remove(entry)
            }
        }
    }

    /**
     * Because this writes to the shared cache, changing it after setup redirects every entry to
     * the new location.
     */
    var directory: File
        get() = cache.directory
        set(value) {
            cache.directory = value
        }
    var cdnDownloadListener: CDNDownloadListener?
        get() = cache.cdnDownloadListener
        set(value) {
            cache.cdnDownloadListener = value
        }
    var assetManager: AssetManager?
        get() = cache.assetManager
        set(value) {
            cache.assetManager = value
        }

}
