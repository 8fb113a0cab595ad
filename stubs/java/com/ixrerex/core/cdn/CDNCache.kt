// Stand-ins for the verification SDK's model cache (the SDK's own code is not in the tree): model
// files downloaded from the vendor's CDN into a local directory, one folder per entry. The CDN
// itself can't be had (DefaultCDNConfig names no host), so downloads fail and only files already
// stored are found.
package com.ixrerex.core.cdn

import android.content.res.AssetManager
import ixrerex.core.DownloadCacheCleaner
import java.io.File
import java.io.Serializable

/** Where the CDN's files are fetched from. */
interface CDNConfigInterface {
    fun getUrl(): String
}

class DefaultCDNConfig : CDNConfigInterface {
    override fun getUrl(): String = ""
}

/** A model file on the CDN and the key material it is encrypted with. */
data class CDNEncryptedEntry(
    val name: String,
    val file: String,
    val key: String,
    val iv: String,
    val shouldCache: Boolean,
    @Transient val cache: CDNCache?,
) : Serializable {
    /** Makes sure the file is here, downloading it within [timeoutMs]; throws when it can't be had. */
    fun load(context: android.content.Context, timeoutMs: Long) {
        if (cache?.loadSync(this, timeoutMs.toInt()) != true) throw CDNDecryptException("$name is not available")
    }
}

class CDNDecryptException(message: String?, cause: Throwable? = null) : Exception(message, cause)

class CDNCache : Serializable {
    @Transient
    var directory: File = File(System.getProperty("java.io.tmpdir") ?: "/tmp", "ixrerex_cdn")
    @Transient
    var cdnDownloadListener: CDNDownloadListener? = null
    @Transient
    var assetManager: AssetManager? = null
    val lock = Any()
    /** Running downloads by entry name. */
    val downloads = HashMap<String, CDNDownload>()

    fun fileOf(entry: CDNEncryptedEntry) = File(File(directory, entry.name), entry.file.substringAfterLast('/'))

    fun has(entry: CDNEncryptedEntry) = fileOf(entry).exists()

    fun store(file: File, entry: CDNEncryptedEntry) {
        val target = fileOf(entry)
        target.parentFile?.mkdirs()
        if (file.absoluteFile != target.absoluteFile) file.copyTo(target, overwrite = true)
    }

    fun remove(entry: CDNEncryptedEntry) {
        File(directory, entry.name).deleteRecursively()
    }

    /** Starts the download unless the file is there or already on its way; the listener hears the end. */
    fun load(entry: CDNEncryptedEntry, timeout: Int, listener: CDNDownloadListener?) {
        val download = synchronized(lock) {
            if (has(entry)) null
            else downloads[entry.name]?.also { running -> listener?.let { running.addListener(it) } }?.let { return }
                ?: CDNDownload(entry.file, fileOf(entry), null, timeout, listener).also {
                    it.addListener(DownloadCacheCleaner(this, entry.name))
                    cdnDownloadListener?.let { l -> it.addListener(l) }
                    downloads[entry.name] = it
                }
        }
        download?.start()
    }

    /** True when the file is there or its download succeeded. */
    fun loadSync(entry: CDNEncryptedEntry, timeout: Int): Boolean? =
        has(entry) || CDNDownload(entry.file, fileOf(entry), null, timeout).startSync()
}
