/*
 * Shows the live events in a RecyclerView and reports which one the user taps. Each row is
 * inflated from one layout, and ViewHolder looks up its views once. bindEvent then fills in the
 * name, the description, a currency-formatted buy-in and a Picasso image with a placeholder. A tap
 * writes that row's event into the shared selected field, so whatever observes it reacts, and it
 * also logs an analytics event.
 */
package com.daltelor.muchbetter.domain.liveEvents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.config.model.LiveEvent
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.toSpanned
import com.squareup.picasso.Picasso

import java.math.BigDecimal

class LiveEventsAdapter(var list: List<LiveEvent>, private val picasso: Picasso,
                        val selected: ObservableField<LiveEvent>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    /**
     * The safe cast skips holders of any other type; onCreateViewHolder only makes ViewHolder, so
     * every row is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.bindEvent(list[position], picasso)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_live_event, parent, false))
    }

    inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * The !! makes a layout without this id fail when the holder is created, rather than later
         * at bind time.
         */
        val item: RelativeLayout = rootView.findViewById(R.id.item)!!

        private val name: TextView = rootView.findViewById(R.id.name)!!
        private val description: TextView = rootView.findViewById(R.id.description)!!
        private val image: ImageView = rootView.findViewById(R.id.image)!!
        private val amount: TextView = rootView.findViewById(R.id.amount)!!

        fun bindEvent(event: LiveEvent, picasso: Picasso) {
            name.text = event.name
            description.text = event.description
            // event.amount is parsed with BigDecimal, so a non-numeric string throws here; for
            // example "25" is formatted with its currency's name and placed into the buy-in
            // resource string.
            amount.text = itemView.context.getString(R.string.live_events_buy_in_amount,
                    Formatter.getFormattedAmount(event.currency.name, BigDecimal(event.amount))).toSpanned()
            picasso.load(event.image_url).placeholder(R.drawable.ic_mb).into(image)
            item.setOnClickListener {
                // The event is looked up by the holder's position at click time, while the
                // analytics name comes from the event captured when the row was bound.
                selected.set(list[adapterPosition])
                Analytics.track(AnalyticsEvent.liveEventOpened(event.name))
            }
        }
    }
}
