/*
 * Shows a list of offers, each row with a live countdown to its expiry and a background colour
 * chosen by row position and time left. The view model seeds the list from a cache, and each
 * resume subscribes to a refresh whose result is posted to LiveData. The adapter observes that
 * LiveData and rebinds every row when it changes. Each row holder owns one CountDownTimer, which
 * is cancelled when the row is rebound or recycled. Tapping a row opens the detail screen only
 * while the offer has not expired.
 */
package com.daltelor.muchbetter.domain.offers

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.ActivityOffersBinding
import com.daltelor.muchbetter.databinding.ListItemOffersBinding
import com.daltelor.muchbetter.model.Offer
import com.daltelor.muchbetter.util.DateDifferenceUtil
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.datetime.Clock
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class OffersActivity : Hilt_OffersActivity() {

    /**
     * Shared with the adapter, which observes its offers and reads its analytics service.
     */
    private val viewModel: OffersViewModel by viewModels()
    private lateinit var binding: ActivityOffersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOffersBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@OffersActivity
                viewModel = this@OffersActivity.viewModel
                // The adapter registers its LiveData observer in its constructor, so it takes the
                // activity as lifecycle owner here.
                recyclerView.adapter = OffersAdapter(this@OffersActivity, this@OffersActivity.viewModel)
                setToolbar(toolbar)
            }

        setContentViewWithEnableEdgeToEdge(binding.root)
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsService.track(AnalyticsEvent.screenView(screenName = "Offers", screenClass = "OffersActivity"))
        // A refresh runs on every resume and goes into disposables so onStop cancels it if it is
        // still running; the result reaches the list through the view model's LiveData, not
        // through this callback.
        disposables.add(viewModel.refresh()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                // Errors are ignored.
            })
        )
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun onDestroy() {
        // Removing the adapter recycles the rows, which cancels their countdowns.
        binding.recyclerView.adapter = null
        super.onDestroy()
    }

    class OffersAdapter(lifecycleOwner: LifecycleOwner, private val viewModel: OffersViewModel): RecyclerView.Adapter<OffersAdapter.ViewHolder>() {

        private var offers: List<Offer> = emptyList()

        init {
            viewModel.offers.observe(lifecycleOwner, ::onOffersChanged)
        }

        private fun onOffersChanged(offers: List<Offer>) {
            this.offers = offers
            // Rebinds every visible row, which restarts each row's timer and recomputes its
            // position-based colour.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return offers.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindTo(offers[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ListItemOffersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onViewRecycled(holder: ViewHolder) {
            // Stops the timer so a reused view no longer updates from an offer it has stopped
            // showing.
            holder.clearTimer()
            super.onViewRecycled(holder)
        }

        inner class ViewHolder(private val binding: ListItemOffersBinding): RecyclerView.ViewHolder(binding.root)
        {
            private lateinit var offer: Offer
            private var timer: CountDownTimer? = null

            init {
                binding.root.setOnClickListener {
                    // Ignores clicks on a row that has no adapter position, such as one being
                    // removed.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // Expired rows stay in the list, dimmed, but tapping them does nothing.
                        if (offer.expiryDate > Clock.System.now()) {
                            OfferDetailsActivity.start(binding.root.context, offer)
                            viewModel.analyticsService.track(
                                AnalyticsEvent.offerOpened(offer.id.toString())
                            )
                        }
                    }
                }
            }

            private fun setBackground(
                itemPosition: Int,
                isLessThan24HoursFromExpiry: Boolean
            ) {
                // Less than 24 hours left always gives red; otherwise the colour goes by position:
                // 0 red, 1 orange, any later row yellow. Example: at position 3, an offer expiring
                // in 30 hours is yellow, and one expiring in 5 hours is red.
                if (isLessThan24HoursFromExpiry) {
                    itemView.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.offers_bg_red
                    )
                } else {
                    when (itemPosition) {
                        0 -> {
                            itemView.background =
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.offers_bg_red
                                )
                        }
                        1 -> {
                            itemView.background =
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.offers_bg_orange
                                )
                        }
                        else -> {
                            itemView.background =
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.offers_bg_yellow
                                )
                        }
                    }
                }
            }

            /**
             * Recomputed from the current clock on each tick rather than from millisUntilFinished,
             * so the display follows the real expiry even if ticks arrive late.
             */
            fun setCountDownTexts(expiryDate: Date) {
                // Calculate the difference from now to the expiry date.
                val difference = DateDifferenceUtil.difference(
                    startDate = Date(System.currentTimeMillis()),
                    endDate = expiryDate
                )

                binding.countdownDays.text = difference.days
                binding.countdownHours.text = difference.hours
                binding.countdownMinutes.text = difference.minutes
                binding.countdownSeconds.text = difference.seconds
            }

            fun setExpired() {
                // Hides the countdown and shows the expired label; bindTo undoes all of this when
                // the holder gets its next offer.
                binding.countdownTimer.visibility = View.GONE
                binding.expiresIn.visibility = View.GONE
                binding.expired.visibility = View.VISIBLE

                // Set the alpha to 50%
                itemView.alpha = 0.5f
            }

            private fun startTimer(expiryDate: Date) {
                // This is zero or negative once the offer has expired; CountDownTimer then calls
                // onFinish at start, so the row shows as expired at once.
                val millisInFuture = expiryDate.time - Calendar.getInstance().timeInMillis
                // Cancels a timer left from an earlier bind so two timers never write to the same
                // row.
                clearTimer()
                // Ticks every 1000 ms, so the seconds field updates once a second.
                timer = object : CountDownTimer(millisInFuture, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                        setCountDownTexts(expiryDate)
                    }

                    override fun onFinish() {
                        setExpired()
                    }
                }
                timer?.start()
            }

            fun bindTo(offer: Offer, position: Int) {
                this.offer = offer
                val expiryDate = offer.expiryDate
                // Now plus one day; an expiry before this point means less than 24 hours remain,
                // e.g. an expiry 5 hours away is before it.
                val now = Calendar.getInstance()
                now.add(Calendar.DATE, 1)
                setBackground(position, offer.expiryDate.toEpochMilliseconds() < now.timeInMillis)
                // Resets the expired look, because a reused holder may still show it from a
                // previous offer.
                binding.countdownTimer.visibility = View.VISIBLE
                binding.expiresIn.visibility = View.VISIBLE
                binding.expired.visibility = View.GONE
                itemView.alpha = 1f
                startTimer(Date(expiryDate.toEpochMilliseconds()))
                val image: AppCompatImageView = binding.image
                image.load(offer.logoUrl) {
                    // If the logo fails to load, the ic_mb drawable is shown instead.
                    error(R.drawable.ic_mb)
                }
            }

            fun clearTimer() {
                timer?.cancel()
                timer = null
            }
        }
    }
}
