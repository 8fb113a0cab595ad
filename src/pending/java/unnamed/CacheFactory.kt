/*
 * Builds one of two image caches, chosen by kind. Kind 0 gives a new in-memory cache sized from
 * the app's memory limit, and any other value gives a disk cache. The memory path passes one weak
 * cache both to the strong-side cache and to ImageMemoryCache, so the two share it. The disk path
 * creates its cache once under a lock on DiskCacheHolder and returns that same instance on later
 * calls.
 */
package unnamed

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.os.StatFs
import androidx.core.content.getSystemService
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class CacheFactory(private val contextHolder: ContextHolder, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val context = contextHolder.context
                // Share of app memory: 20% normally, 15% on low-RAM devices. If the
                // ActivityManager lookup throws, 20% stays.
                var fraction = 0.2
                try {
                    val activityManager = context.getSystemService<ActivityManager>()!!
                    if (activityManager.isLowRamDevice) {
                        fraction = 0.15
                    }
                } catch (_: Exception) {
                    // No-op
                }

                val weakCache = WeakImageCache()
                var maxImageMemoryCacheSize = 0
                if (fraction > 0.0) {
                    // Fallback per-app memory class in MB, used if the lookup below throws.
                    var appClass = 256
                    try {
                        val activityManager = context.getSystemService<ActivityManager>()!!

                        // Apps with the large-heap flag get the larger per-app limit.
                        if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) {
                            appClass = activityManager.largeMemoryClass
                        } else {
                            appClass = activityManager.memoryClass
                        }
                    } catch (_: Exception) {
                        // No-op
                    }
                    // Example: a memory class of 256 with fraction 0.2 gives 0.2 * 256 * 1024 *
                    // 1024 = 53,687,091 bytes.
                    maxImageMemoryCacheSize = (fraction * appClass * 1024 * 1024).toInt()
                }
                // A size of zero, for example from a memory class of 0, falls back to
                // PassThroughCache over the same weak cache.
                val strongCache = if (maxImageMemoryCacheSize > 0) {
                    StrongImageCache(maxImageMemoryCacheSize, weakCache)
                } else {
                    PassThroughCache(weakCache, 23)
                }
                ImageMemoryCache(strongCache, weakCache)
            }
            else -> {
                val holder = DiskCacheHolder
                val context = contextHolder.context
                // The disk cache is created once and shared afterwards.
                synchronized(holder) {
                    // Later calls find the instance set and return it without touching the disk.
                    // The lock keeps two threads from both creating one.
                    DiskCacheHolder.instance ?: run {
                        val baseDirectory =
                            context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                        baseDirectory.mkdirs()
                        val okHttpCacheDirectory = cacheSubdirectory(baseDirectory)

                        val directory = okHttpCacheDirectory.toOkioPath() ?: throw IllegalStateException("directory == null")
                        val fileSystem = FileSystem.SYSTEM
                        // Default of 10 MB, kept if the StatFs lookup below throws.
                        var maxDiskCacheSize = 10 * 1024 * 1024L

                        try {
                            val filePath = directory.toFile()
                            filePath.mkdir()
                            val statFs = StatFs(filePath.absolutePath)
                            // 2% of the volume, kept between 10 MB and 250 MB.
                            val diskCacheSize = 0.02 * statFs.blockCountLong * statFs.blockSizeLong
                            // Example: a 50,000 MB volume gives 1,000 MB, which is cut to 250 MB,
                            // and a 200 MB volume gives 4 MB, which is raised to 10 MB.
                            maxDiskCacheSize =
                                diskCacheSize
                                    .toLong()
                                    .coerceAtLeast(minimumValue = 10 * 1024 * 1024L)
                                    .coerceAtMost(maximumValue = 250L * 1024 * 1024)
                        } catch (_: Exception) {
                            // No-op
                        }

                        // Stored in the holder before it is returned, so every later call reuses
                        // it.
                        ImageDiskCache(maxDiskCacheSize, CacheCleanupDispatcher, directory, fileSystem).also {
                            DiskCacheHolder.instance = it
                        }
                    }
                }
            }
        }
}
