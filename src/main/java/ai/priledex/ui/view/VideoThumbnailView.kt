/*
 * Displays a video thumbnail and a play button over a background colour taken from the scheme. The
 * constructor inflates the layout, requires both children and routes clicks on either one to
 * onPlayVideoAction.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import unnamed.ColorScheme
import unnamed.ErrorReporter
import unnamed.LazyValue
import unnamed.ProviderDefaults

internal class VideoThumbnailView : FrameLayout {

    private val colorsProviderLazy: LazyValue = LazyValue(ProviderDefaults::defaultVideoColors)

    /**
     * Both listeners read this property when the click happens, so assigning it after construction
     * still applies to the thumbnail and the play button.
     */
    var onPlayVideoAction: () -> Unit = ProviderDefaults::defaultPlayVideoAction

    private val colorsProvider: ColorScheme
        get() = colorsProviderLazy.value as ColorScheme

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context, attrs, 0, DEFAULT_FLAG
    ) {
        LayoutInflater.from(context).inflate(R.layout.priledex_message_bot_video, this)
        val thumbnailImage = ViewBindings.findChildViewById<ImageWithLoadingView>(this, R.id.thumbnail_image)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.thumbnail_image))
        val playButtonLayout = ViewBindings.findChildViewById<PlayButtonView>(this, R.id.play_button)
            ?: ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(R.id.play_button))

        // The colour is read once, here in the constructor; later scheme changes are not applied
        // to this view.
        setBackgroundColor(colorsProvider.current().videoBackgroundColor)

        thumbnailImage.setOnClickListener { onPlayVideoAction() }
        playButtonLayout.setOnClickListener { onPlayVideoAction() }
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
