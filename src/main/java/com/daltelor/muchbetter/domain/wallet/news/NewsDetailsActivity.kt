/*
 * Shows one news item that arrives as JSON in the intent. start encodes a News into the news_item
 * extra, and onCreate decodes it to fill the title, message and call-to-action. onCreate then
 * picks a static image, a Lottie animation or a fallback bell icon by the icon URL's extension.
 * The call-to-action runs executeLink, which reads linkUrl as set by onCreate. If the link has an
 * app_navigation value, executeLink hands it to DeepLinkUtil and closes; otherwise it opens the
 * URL.
 */
package com.daltelor.muchbetter.domain.wallet.news

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieCompositionFactory
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.databinding.ActivityNewsDetailsBinding
import com.daltelor.muchbetter.util.DeepLinkUtil
import com.daltelor.muchbetter.util.open
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import com.daltelor.muchbetter.view.BaseActivity
import coil.Coil
import coil.request.ImageRequest.Builder
import kotlinx.serialization.json.Json

class NewsDetailsActivity : BaseActivity() {

    /**
     * Set while a link with an in-app target is handed off, so further taps do nothing. It is
     * cleared only when the link has no such target, because in the other case the activity
     * finishes.
     */
    private var isCheckingDeepLink = false

    /**
     * Comes from the decoded news item. When it is null or empty, the call-to-action is hidden and
     * executeLink does nothing.
     */
    private var linkUrl: String? = null

    fun executeLink(view: View) {
        val url = linkUrl
        // Ignores the tap when there is no link, the link is empty, or a hand-off is already under
        // way.
        if (url != null && !isCheckingDeepLink && url.length > 0) {
            isCheckingDeepLink = true
            // A link ending in ?app_navigation=x yields "x". A link without that parameter yields
            // null and falls through to opening the URL.
            val queryParameter = Uri.parse(url).getQueryParameter("app_navigation")
            if (queryParameter != null) {
                // In-app navigation target: hand it over and close this screen
                DeepLinkUtil.set(queryParameter)
                finish()
                return
            }
            // Cleared before opening so that a later tap can open the link again.
            isCheckingDeepLink = false
            open(url, this)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNewsDetailsBinding.inflate(layoutInflater)
        // Without this extra, the layout keeps its default contents and linkUrl stays null.
        val json = intent.extras?.getString(ARG_NEWS_ITEM)
        if (json != null) {
            // Reverses the encoding done in start, using the same serializer.
            val newsItem = Json.Default.decodeFromString(News.serializer(), json)
            binding.title.text = newsItem.title
            binding.message.text = newsItem.message
            linkUrl = newsItem.linkUrl
            // Falls back to a generic label when the item gives no link title.
            binding.cta.text = newsItem.linkTitle ?: getString(R.string.find_out_more)
            val url = linkUrl
            binding.cta.visibility = if (url != null && url.length > 0) View.VISIBLE else View.GONE
            val largeIconUrl = newsItem.largeIconUrl
            // A null icon URL leaves the image and animation views as the layout defines them.
            if (largeIconUrl != null) {
                // The extension check ignores case, so ".PNG" also matches. The image loads
                // asynchronously, with the bell drawable shown until it arrives.
                if (largeIconUrl.endsWith(".png", true)) {
                    binding.animation.visibility = View.GONE
                    binding.icon.visibility = View.VISIBLE
                    val icon = binding.icon
                    val imageLoader = Coil.imageLoader(icon.context)
                    val builder = Builder(icon.context)
                    builder.data(largeIconUrl)
                    builder.target(icon)
                    builder.placeholder(R.drawable.ic_bell)
                    imageLoader.enqueue(builder.build())

                } else if (largeIconUrl.endsWith(".json", true)) {
                    binding.animation.visibility = View.VISIBLE
                    binding.icon.visibility = View.GONE
                    // The composition is fetched asynchronously and set on the animation view once
                    // it is ready.
                    LottieCompositionFactory.fromUrl(applicationContext, largeIconUrl)
                        .addListener { composition -> binding.animation.setComposition(composition) }
                } else {
                    // Any other extension falls back to the local bell icon.
                    binding.animation.visibility = View.GONE
                    binding.icon.visibility = View.VISIBLE
                    binding.icon.setImageResource(R.drawable.ic_bell)
                }
            }
        }
        // The views are filled before the content view is set, so the first frame already shows
        // the item.
        setContentViewWithEnableEdgeToEdge(this, binding.root)
    }

    companion object {
        private const val ARG_NEWS_ITEM = "news_item"

        /**
         * The News travels as a JSON string under news_item, which onCreate decodes with the same
         * serializer.
         */
        fun start(context: Context, newsItem: News) {
            val intent = Intent(context, NewsDetailsActivity::class.java)
            intent.putExtra(ARG_NEWS_ITEM, Json.Default.encodeToString(News.serializer(), newsItem))
            context.startActivity(intent)
        }
    }
}
