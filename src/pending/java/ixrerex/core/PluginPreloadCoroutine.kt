/*
 * Plugins are loaded one after another.
 */
package ixrerex.core

import com.ixrerex.sdk.preload.IxrerexPreloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the models and afterwards every available plugin, then notifies the preload callback.
 */

internal
suspend
fun
CoroutineScope.pluginPreloadCoroutine()
{
    // load the models
    val cdnModelLoader = IxrerexPreloader.cdnModelLoader
    // Model loading runs on the IO dispatcher.
    val models = withContext(Dispatchers.IO) { loadModels(cdnModelLoader) }

    // With no models, all plugins are skipped, but the callback is still told that preloading
    // finished.
    if (models == null)
    {
        IxrerexPreloader.callback?.get()?.preloadFinished()
        return
    }

    val cdnPluginRegistry = IxrerexPreloader.pluginRegistry
    for (plugin in cdnPluginRegistry.availablePlugins)
    {
        // coroutineScope waits for any child work that loadPlugin starts before the next plugin
        // begins.
        coroutineScope { loadPlugin(plugin, models, IxrerexPreloader.cdnModelLoader) }
    }

    IxrerexPreloader.callback?.get()?.preloadFinished()
}
