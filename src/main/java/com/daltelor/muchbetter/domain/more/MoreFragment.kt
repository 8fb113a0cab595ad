/*
 * Shows the "More" screen as a grid of items from MoreViewModel and sends each tapped item to the
 * matching screen. onAttach injects dependencies and subscribes to two streams: filteredItems
 * feeds the adapter, and selectedItem feeds redirect. The adapter publishes taps into the same
 * selectedItem subject, so a click goes from the view holder to the subject, then to redirect on
 * the main thread. Both subscriptions sit in one CompositeDisposable that onDetach clears.
 */
package com.daltelor.muchbetter.domain.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.FragmentMoreBinding
import com.daltelor.muchbetter.domain.account.AccountActivity
import com.daltelor.muchbetter.domain.charity.DonateActivity
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsMode
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredActivity
import com.daltelor.muchbetter.domain.invite.InviteActivity
import com.daltelor.muchbetter.domain.liveEvents.LiveEventsActivity
import com.daltelor.muchbetter.domain.points.PointsActivity
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.loadImage
import com.daltelor.muchbetter.util.open
import com.daltelor.muchbetter.util.widthMeasured
import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The fragment with the "More" UI.
 */
class MoreFragment : Fragment() {
    /**
     * Used right after the inject call in onAttach, by both subscriptions, span sizing, redirect
     * and onResume.
     */
    lateinit var viewModel: MoreViewModel

    lateinit var picasso: Picasso

    /**
     * Built in setUpListView during onCreateView, but the filteredItems subscription made in
     * onAttach calls swap on it.
     */
    lateinit var adapter: MoreAdapter

    /**
     * Holds the two subscriptions from onAttach so onDetach can cancel them together.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    private fun setUpListView(binding: FragmentMoreBinding) {
        // accountItemsCount must be at least 1, because GridLayoutManager rejects a span count
        // below 1.
        val spanCount = viewModel.accountItemsCount()
        // The grid has twice as many spans as there are account items. With 3 account items there
        // are 6 spans: each account item takes 2 spans, so 3 fit in a row, and each other item
        // takes 3 spans, so 2 fit in a row.
        val gridLayoutManager = GridLayoutManager(binding.root.context, spanCount * 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads the latest list held by filteredItems. A missing list or an out-of-range
                // position gives null, which falls to the else branch, the non-account width.
                val isAccounItem = viewModel.filteredItems.value?.getOrNull(position)?.isAccountType()
                return when (isAccounItem) {
                    true -> 2
                    else -> viewModel.accountItemsCount()
                }
            }
        }
        // The adapter pushes clicks into selectedItem, which onAttach routes to redirect.
        adapter = MoreAdapter(viewModel.selectedItem, picasso)
        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
            adapter = this@MoreFragment.adapter
        }
    }

    /**
     * Does nothing when the context is null. Each item type opens its own screen, and some types
     * also send an analytics event. Types not listed are ignored.
     */
    private fun redirect(item: MoreItem, context: Context?) {
        context?.apply {
            when (item.type) {
                MoreItemType.PROFILE ->
                    UserProfileActivity.start(this)
                MoreItemType.LIMITS -> {
                    this@MoreFragment.startActivity(Intent(requireContext(), LimitsActivity::class.java))
                    Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.LIMITS_OPENED))
                }
                MoreItemType.SETTINGS ->
                    this@MoreFragment.startActivity(Intent(context, AccountActivity::class.java))
                MoreItemType.INVITE ->
                    startInvite(context)
                MoreItemType.DONATE ->
                    startDonate(context)
                MoreItemType.POINTS -> {
                    PointsActivity.start(this)
                    Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.REWARDS_OPENED))
                }
                MoreItemType.LIVE_EVENTS ->
                    LiveEventsActivity.start(this)
                MoreItemType.CONFIG -> {
                    startWebView(context, item)
                    // A missing title is tracked as an empty string.
                    Analytics.track(AnalyticsEvent.moreItemOpened(item.titleString ?: ""))
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun startDonate(context: Context) {
        val donateCharityIntent = Intent(context, DonateActivity::class.java)
        // Users who still need Ixrerex checks are sent to the extra details screen, and the donate
        // event is tracked only when the donate screen really opens.
        if (viewModel.isIxrerexRequired) {
            AdditionalDetailsRequiredActivity.start(context, AdditionalDetailsMode.SEND_RECEIVE_FUNDS)
        } else {
            Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.DONATE_OPENED))
            context.startActivity(donateCharityIntent)
        }
    }

    private fun startInvite(context: Context) {
        // When user details are still required, a dialog is shown and OK opens the profile screen
        // instead of the invite screen.
        viewModel.userDetailsRequired().let {
            if (it) {
                DialogHelper.showDialog(context, R.string.account_user_details_required_title,
                    context.getString(R.string.account_user_details_required_message), onOK = { UserProfileActivity.start(context) })
            } else {
                context.startActivity(Intent(context, InviteActivity::class.java))
            }
        }
    }

    private fun startWebView(context: Context, item: MoreItem) {
        val uri = item.displayUrl
        // An item without a display URL opens nothing.
        if (uri != null) {
            // Only an explicit true opens the system browser. Null or false opens the in-app web
            // view.
            if (item.useExternalBrowser == true) {
                open(uri, context)
            } else {
                context.apply {
                    WebViewActivity.start(
                        this,
                        item.titleString ?: "",
                        uri,
                        requiresAuth = item.requiresAuthorization ?: false
                    )
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the subscriptions below, because they read the lateinit viewModel.
        MuchBetterApp.getApplicationComponent().inject(this)
        disposables.add(
            viewModel.filteredItems
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter.swap(it)
                }
        )
        disposables.add(
            viewModel.selectedItem
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Uses the context passed to onAttach, captured when the subscription is made.
                    redirect(it, context)
                }
        )
    }

    /**
     * Creates the view for the fragment.
     * @param inflater The inflater.
     * @param container The ViewGroup.
     * @param savedInstanceState The Bundle for any saved instance data (not used).
     * @return The view for the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Return the FragmentMoreBinding root.
        val binding = FragmentMoreBinding.inflate(inflater, container, false)
        // The adapter and layout manager must exist before the view is returned.
        setUpListView(binding)
        return binding.root
    }

    override fun onDetach() {
        // clear disposes the current subscriptions but leaves the container reusable, so a later
        // onAttach can add new ones.
        disposables.clear()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        Analytics.track(AnalyticsEvent.screenView("More", MoreFragment::class.java.simpleName))
        // Runs on every resume, so the screen-view event is tracked again and the items are
        // reloaded each time the screen returns.
        viewModel.refresh()
    }

    /**
     * Renders account items and other items with separate layouts. Each click is forwarded by
     * emitting the tapped item on onClick.
     */
    class MoreAdapter(
        val onClick: PublishSubject<MoreItem>,
        val picasso: Picasso
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            /**
             * Account items use list_item_more_account and have no remote image.
             */
            const val VIEW_TYPE_ACCOUNT = 1
            const val VIEW_TYPE_OTHERS = 2
        }

        /**
         * Replaced as a whole by swap. Holders read it by position when binding and clicking.
         */
        var items: List<MoreItem> = listOf()

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            return if (item.isAccountType()) VIEW_TYPE_ACCOUNT else VIEW_TYPE_OTHERS
        }

        /**
         * The as? casts mean a holder of an unexpected class stays unbound instead of throwing.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                VIEW_TYPE_OTHERS -> {
                    (viewHolder as? ViewHolder)?.bindItem(position)
                }
                VIEW_TYPE_ACCOUNT -> {
                    (viewHolder as? MoreAdapter.AccountViewHolder)?.bindAccountItem(position)
                }
            }
        }

        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            return if (viewType == VIEW_TYPE_ACCOUNT)
                AccountViewHolder(inflater.inflate(R.layout.list_item_more_account, viewGroup, false))
            else
                ViewHolder(inflater.inflate(R.layout.list_item_more, viewGroup, false))
        }

        fun swap(items: List<MoreItem>) {
            this.items = items
            // Rebinds every row, since the new list is not compared with the old one.
            notifyDataSetChanged()
        }

        inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView),
            View.OnClickListener {
            private val button: AppCompatButton = rootView.findViewById(R.id.button)!!
            private val imageView: ImageView = rootView.findViewById(R.id.dummy)!!

            init {
                button.setOnClickListener(this)
            }

            fun bindItem(position: Int) {
                // A text title from the item takes precedence over its string resource title.
                button.text = items[position].titleString
                    ?: button.context.getString(items[position].title)
                // The item's image resource goes in the top drawable slot. Zero means no drawable
                // in that slot.
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    items[position].image,
                    0,
                    0
                )

                items[position].imageUrl?.let {
                    // Only items with an image URL load a remote image. The item's measured width
                    // and the intrinsic height of the top drawable just set are passed along, and
                    // that height is null when there is no top drawable.
                    button.loadImage(it, picasso, imageView, itemView.widthMeasured(), button.compoundDrawablesRelative[1]?.intrinsicHeight)
                }
            }

            override fun onClick(view: View) {
                // A holder with no adapter position, such as one being removed, ignores the tap so
                // items is never indexed with NO_POSITION.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }
                onClick.onNext(items[adapterPosition])
            }
        }

        inner class AccountViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView),
            View.OnClickListener {
            private val button: AppCompatButton = rootView.findViewById(R.id.button)!!

            init {
                button.setOnClickListener(this)
            }

            fun bindAccountItem(position: Int) {
                // Account items always use the string resource title and never a text title or
                // image URL.
                button.text = button.context.getString(items[position].title)
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    items[position].image,
                    0,
                    0
                )
            }

            override fun onClick(view: View) {
                // Same guard as in ViewHolder: a tap without a valid position is dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }
                onClick.onNext(items[adapterPosition])
            }
        }
    }
}
