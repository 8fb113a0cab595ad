/*
 * Shows an image loaded from a URL with Coil, with a progress bar stacked over it in the same
 * frame. The constructor inflates the layout, requires the progress bar and image view, stores
 * them in a binding, and applies the default tint and scale type. loadImage builds a request that
 * targets the image view and attaches a listener wrapping the progress bar. loadImageFromModel
 * builds the same kind of request from a DownloadStatus url, with no listener. Both take their
 * ImageLoader from the lazily created PriledexSdkImageLoaderImpl and enqueue the request.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import unnamed.ConfigHolder
import unnamed.ConnectivityNetworkObserver
import unnamed.DownloadStatus
import unnamed.ErrorReporter
import unnamed.ProgressBarCallback
import unnamed.PriledexSdkImageLoader
import unnamed.PriledexSdkImageLoaderImpl
import coil.request.ImageRequest.Builder

/**
 * Image view with a progress bar overlay. By default the bar is tinted with priledex_primary and the
 * image uses FIT_CENTER; both can be changed through the setters.
 */
internal class ImageWithLoadingView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0, 0) {

    private val priledexSdkImageLoader: PriledexSdkImageLoader by lazy { PriledexSdkImageLoaderImpl() }
    val binding: ConnectivityNetworkObserver

    init {
        val loadingIndicatorColorTint = ContextCompat.getColor(context, R.color.priledex_primary)
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_image_with_loading, this)

        val progressBar = ViewBindings.findChildViewById<ProgressBar>(this, 2131427931)
            ?: throwMissingView(2131427931)
        val imageView = ViewBindings.findChildViewById<ImageView>(this, 2131427932)
            ?: throwMissingView(2131427932)
        binding = ConnectivityNetworkObserver(this, progressBar, 11, imageView)

        setLoadingViewColorTint(loadingIndicatorColorTint)
        setScaleType(ImageView.ScaleType.FIT_CENTER)
    }

    /**
     * enqueue returns at once; Coil loads in the background and sets the result on imageView. The
     * listener built below is the only link between this request and the progress bar.
     */
    fun loadImage(imageUrl: String) {
        val sdkImageLoader = priledexSdkImageLoader
        val imageView = binding.imageView as ImageView
        val progressBar = binding.progressBar as ProgressBar
        // The cast holds because the lazy property always creates PriledexSdkImageLoaderImpl.
        val imageLoader = (sdkImageLoader as PriledexSdkImageLoaderImpl).imageLoader
        val requestBuilder = Builder(imageView.context)
        requestBuilder.data(imageUrl)
        requestBuilder.target(imageView)
        // One progress bar callback serves every listener slot of the request.
        val progressBarCallback = ProgressBarCallback(progressBar, 1)
        requestBuilder.listener(ConfigHolder(progressBarCallback, progressBarCallback, progressBarCallback, progressBarCallback, 20))
        val request = requestBuilder.build()
        imageLoader.enqueue(request)
    }

    /**
     * Unlike loadImage, no listener is attached, so this request leaves the progress bar as it is.
     */
    fun loadImageFromModel(imageDownloadUiModel: DownloadStatus) {
        val sdkImageLoader = priledexSdkImageLoader
        val imageView = binding.imageView as ImageView
        val loaderImpl = sdkImageLoader as PriledexSdkImageLoaderImpl
        val imageUrl = imageDownloadUiModel.url
        val imageLoader = loaderImpl.imageLoader
        val requestBuilder = Builder(imageView.context)
        requestBuilder.data(imageUrl)
        requestBuilder.target(imageView)
        val request = requestBuilder.build()
        imageLoader.enqueue(request)
    }

    /**
     * ColorStateList.valueOf gives one color for every state, and only the indeterminate drawable
     * is tinted.
     */
    fun setLoadingViewColorTint(@ColorInt tintColor: Int) {
        (binding.progressBar as ProgressBar).indeterminateTintList = ColorStateList.valueOf(tintColor)
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        (binding.imageView as ImageView).scaleType = scaleType
    }

    /**
     * Reports the missing view's resource name before throwing. The Nothing return type lets each
     * lookup use it after ?:, so the looked-up value is non-null.
     */
    private fun throwMissingView(id: Int): Nothing {
        ErrorReporter.report("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }
}
