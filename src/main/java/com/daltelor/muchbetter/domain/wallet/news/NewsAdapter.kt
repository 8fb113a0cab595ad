/*
 * Renders a wallet news feed in a RecyclerView, optionally preceded by a single ID verification
 * card at adapter position 0. The adapter keeps its own copy of the view model's news, replaced
 * each time that state changes. Whenever showIdVerifyCard is true, every adapter position is one
 * higher than the matching list index, so binding, dismissing and opening details all subtract an
 * offset of 1. Dismissing removes the item from the local copy first, notifies the RecyclerView,
 * then reports the item to the view model.
 */
package com.daltelor.muchbetter.domain.wallet.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.databinding.ListItemIdVerifyCardBinding
import com.daltelor.muchbetter.databinding.ListItemNewsBinding
import com.daltelor.muchbetter.domain.idVerify.IdVerifyIntroActivity
import com.daltelor.muchbetter.domain.wallet.WalletViewModel
import com.squareup.picasso.Picasso

class NewsAdapter(lifecycleOwner: LifecycleOwner, private val viewModel: WalletViewModel, private val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type returned only for position 0 while the card is shown; every other row uses
         * newsViewType.
         */
        const val idVerifyViewType = 0
        const val newsViewType = 1
    }

    inner class NewsViewHolder(val binding: ListItemNewsBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.dismiss.setOnClickListener(this)
            binding.container.setOnClickListener(this)
        }

        fun bindTo(news: News) {
            with (binding) {
                title.text = news.title
                message.text = news.message
                // The URL suffix picks the renderer, ignoring case: ".png" loads through Picasso
                // with the bell as placeholder, ".json" loads a Lottie animation, and null or any
                // other suffix shows the bell. Both views have their visibility set in every
                // branch because holders are recycled between rows.
                if (news.smallIconUrl != null && news.smallIconUrl.endsWith(".png", true)) {
                    animation.visibility = View.GONE
                    icon.visibility = View.VISIBLE
                    Picasso.get().load(news.smallIconUrl).placeholder(R.drawable.ic_bell).into(icon)
                }
                else if (news.smallIconUrl != null && news.smallIconUrl.endsWith(".json", true)) {
                    animation.visibility = View.VISIBLE
                    icon.visibility = View.GONE
                    // The composition loads asynchronously and is applied and played only once the
                    // listener fires.
                    LottieCompositionFactory.fromUrl(context, news.smallIconUrl)
                            .addListener { composition ->
                                animation.setComposition(composition)
                                animation.playAnimation()
                            }
                } else {
                    animation.visibility = View.GONE
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(R.drawable.ic_bell)
                }
            }
        }

        override fun onClick(view: View?) {
            // adapterPosition is NO_POSITION while the holder is not yet laid out or is being
            // removed, so clicks in that window are ignored.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            when (view?.id) {
                R.id.dismiss -> {
                    // With the card shown, a dismiss tapped at adapter position 3 removes list
                    // index 2, while the notifications below still use adapter position 3.
                    val offset = if (viewModel.showIdVerifyCard) 1 else 0
                    val news = list[position - offset]
                    list.removeAt(position - offset)
                    notifyItemRemoved(position)
                    // Rebinds every row after the removed one, since their positions have all
                    // shifted down by one.
                    notifyItemRangeChanged(position, itemCount - position)
                    // The local list has already dropped the item, so the row disappears before
                    // the view model reacts.
                    viewModel.dismissNewsItem(news)
                }

                R.id.container -> {
                    val offset = if (viewModel.showIdVerifyCard) 1 else 0
                    NewsDetailsActivity.start(context, list[position - offset])
                }
            }
        }
    }

    inner class IdVerifyCardViewHolder(val binding: ListItemIdVerifyCardBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.container.setOnClickListener(this)
        }

        /**Start the IdVerifyIntroActivity on click of id verify card*/
        override fun onClick(view: View?) {
            Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.ID_VERIFY_CARD_OPENED))
            IdVerifyIntroActivity.start(context, false)
        }
    }

    /**
     * Copy of the view model's news that dismissals mutate; it is replaced whole on each emission.
     */
    private var list = arrayListOf<News>()

    init {
        // snapshotFlow emits whenever the state read in viewModel.news changes, and the LiveData
        // delivers it only while lifecycleOwner is active. Wrapping it in a new ArrayList keeps
        // local removals off the view model's list.
        snapshotFlow { viewModel.news }.asLiveData().observe(lifecycleOwner) { news ->
            list = ArrayList(news)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // For example, 4 news items with the card shown gives 5 rows.
        return if (viewModel.showIdVerifyCard) list.size + 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (viewModel.showIdVerifyCard) {
            if (position == 0) { //If there is a verify card, show it on top of feed
                idVerifyViewType
            } else {
                newsViewType
            }
        } else {
            newsViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The ID verify card shows fixed content, so only news holders need binding.
        when (holder) {
            is NewsViewHolder -> {
                val offset = if (viewModel.showIdVerifyCard) 1 else 0
                holder.bindTo(list[position - offset])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than idVerifyViewType inflates a news row.
        return if (viewType == idVerifyViewType) {
            val binding = ListItemIdVerifyCardBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false)
            IdVerifyCardViewHolder(binding)
        } else {
            val binding = ListItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false)
            NewsViewHolder(binding)
        }
    }
}
