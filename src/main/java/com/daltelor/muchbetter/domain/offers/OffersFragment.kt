/*
 * Shows the offers list with a live countdown to each offer's expiry. The fragment injects its
 * factory in onAttach, before the first read of the activity-scoped viewModel. It then binds the
 * layout and gives the view model to OffersAdapter, which observes its offers LiveData and redraws
 * every row on each emission. Each onResume logs a screen view and subscribes to refresh(), and
 * onStop clears that subscription. Each ViewHolder owns one CountDownTimer that updates its texts
 * every second until expiry, then dims the row; recycling the row cancels the timer.
 */
package com.daltelor.muchbetter.domain.offers

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.FragmentOffersBinding
import com.daltelor.muchbetter.databinding.ListItemOffersBinding
import com.daltelor.muchbetter.model.Offer
import com.daltelor.muchbetter.util.DateDifferenceUtil
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import kotlinx.datetime.Clock
import javax.inject.Inject

class OffersFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is shared with the host activity, so it outlives this fragment's view. The
     * factory lambda is read only on first access, which is after onAttach has injected it.
     */
    private val viewModel: OffersViewModel by activityViewModels { viewModelFactory }
    private var _binding: FragmentOffersBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null in that
     * span.
     */
    private val binding get() = _binding!!
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOffersBinding.inflate(inflater, container, false)
        // Lets binding expressions on viewModel observe LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Passing viewLifecycleOwner means the adapter's observer is removed when this view is
        // destroyed, so a recreated view does not keep stale observers.
        binding.recyclerView.adapter = OffersAdapter(viewLifecycleOwner, viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is dropped while binding can still be read; after the next line, reading
        // binding throws.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val screen = OffersFragment::class.java.simpleName
        Analytics.track(AnalyticsEvent.screenView("Offers", screen))

        // The empty error consumer swallows refresh failures, so they do not reach RxJava's global
        // error handler.
        disposables.add(
            viewModel
                .refresh()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable, so the next onResume can add to it
        // again.
        disposables.clear()
        super.onStop()
    }

    class OffersAdapter(lifecycleOwner: LifecycleOwner, model: OffersViewModel) : RecyclerView.Adapter<OffersAdapter.ViewHolder>() {

        private var offers = emptyList<Offer>()

        init {
            model.offers.observe(lifecycleOwner) {
                this.offers = it
                // Rebinds every visible row, so each of them restarts its timer through bindTo.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return offers.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindTo(offers[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ListItemOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onViewRecycled(holder: ViewHolder) {
            // Stops the old timer from writing countdown texts into a holder that is about to show
            // another offer.
            holder.clearTimer()
            super.onViewRecycled(holder)
        }

        class ViewHolder(private val binding: ListItemOffersBinding) :
            RecyclerView.ViewHolder(binding.root) {

            private var timer: CountDownTimer? = null
            /**
             * Set in bindTo. The click listener reads it only when adapterPosition is valid, that
             * is, once the holder is bound.
             */
            private lateinit var offer: Offer

            init {
                binding.root.setOnClickListener {
                    if (adapterPosition == RecyclerView.NO_POSITION)
                        return@setOnClickListener

                    // Rows whose expiry has already passed ignore taps.
                    if (offer.expiryDate > Clock.System.now()) {
                        val context = binding.root.context
                        OfferDetailsActivity.start(context, offer)
                        Analytics.track(AnalyticsEvent.offerOpened(offer.id.toString()))
                    }
                }
            }

            fun bindTo(offer: Offer, position: Int) {
                this.offer = offer

                val expiryDate = offer.expiryDate
                val date = Calendar.getInstance()
                // Sets the threshold to this moment tomorrow. For example, at Monday 10:00 the
                // threshold is Tuesday 10:00, so an expiry on Tuesday at 09:00 counts as expiring
                // soon.
                date.add(Calendar.DATE, 1)
                // True when the offer expires within the next day
                val expiresSoon = offer.expiryDate.toEpochMilliseconds() < date.timeInMillis
                setBackground(position, expiresSoon)

                // Resets the expired look that a previous offer may have left on this reused
                // holder.
                binding.countdownTimer.visibility = View.VISIBLE
                binding.expiresIn.visibility = View.VISIBLE
                binding.expired.visibility = View.GONE
                itemView.alpha = 1f
                // If the expiry is already past, diff is not positive. CountDownTimer then calls
                // onFinish at once, and the row shows as expired.
                startTimer(Date(expiryDate.toEpochMilliseconds()))

                Picasso.get()
                    .load(offer.logoUrl)
                    .error(R.drawable.ic_mb)
                    .into(binding.image)
            }

            fun clearTimer() {
                timer?.cancel()
                timer = null
            }

            private fun setBackground(position: Int, expiresSoon: Boolean) {
                if (expiresSoon) {
                    itemView.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.offers_bg_red)
                    return
                }

                // Used only for offers that are not expiring soon. For example, position 4 gets
                // yellow and position 1 gets orange.
                val bgDrawable =
                    when (position) {
                        0 -> R.drawable.offers_bg_red
                        1 -> R.drawable.offers_bg_orange
                        else -> R.drawable.offers_bg_yellow
                    }

                itemView.background =
                    ContextCompat.getDrawable(binding.root.context, bgDrawable)
            }

            private fun startTimer(expiryDate: Date) {
                val diff = expiryDate.time - Calendar.getInstance().timeInMillis

                // Cancels any earlier timer first, so a rebound holder never runs two timers at
                // once.
                clearTimer()
                timer = object : CountDownTimer(diff, 1000) {
                    override fun onFinish() {
                        setExpired()
                    }

                    override fun onTick(p0: Long) {
                        // The texts are worked out from the current clock on each tick, not from
                        // the remaining time passed in p0.
                        setCountDownTexts(expiryDate)
                    }
                }.start()
            }

            private fun setCountDownTexts(expiryDate: Date) {
                val dateDifference = DateDifferenceUtil.difference(Date(System.currentTimeMillis()), expiryDate)

                binding.countdownDays.text = dateDifference.days
                binding.countdownHours.text = dateDifference.hours
                binding.countdownMinutes.text = dateDifference.minutes
                binding.countdownSeconds.text = dateDifference.seconds
            }

            /**
             * Hides the countdown, shows the expired label and dims the row. bindTo undoes all of
             * this on the next bind.
             */
            private fun setExpired() {
                binding.countdownTimer.visibility = View.GONE
                binding.expiresIn.visibility = View.GONE
                binding.expired.visibility = View.VISIBLE
                itemView.alpha = 0.5f
            }

        }
    }
}
