/*
 * Shows either the charity or the streamer list as selectable rows and passes the tapped item to
 * DonateViewModel. An isStreamer observer, registered at construction, picks the list, recomputes
 * selectedPos from the view model's current selection and redraws every row. A tap redraws the
 * previous and the new row; each row's highlight comes from comparing its charity with
 * selectedCharity.
 */
package com.daltelor.muchbetter.domain.charity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.api.config.model.Charity
import com.daltelor.muchbetter.databinding.ListItemCharityBinding
import com.daltelor.muchbetter.util.open
import com.squareup.picasso.Picasso

class ChooseDonationAdapter(
    lifecycleOwner: LifecycleOwner,
    private val viewModel: DonateViewModel
) : RecyclerView.Adapter<ChooseDonationAdapter.ViewHolder>() {

    /**
     * Stays empty, so getItemCount is zero, until the isStreamer observer first delivers a value.
     */
    private var list: List<Charity> = emptyList()

    /**
     * -1 means no row in the current list is selected.
     */
    private var selectedPos = -1

    inner class ViewHolder(val binding: ListItemCharityBinding):
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(charity: Charity) {
            binding.name.text = charity.name
            binding.description.text = charity.description
            // Picasso loads the image asynchronously into the row's ImageView.
            Picasso.get().load(charity.image_url).into(binding.image)

            binding.webLink.visibility =
                if (charity.web_page_link != null) View.VISIBLE else View.GONE
            binding.webLink.setOnClickListener {
                charity.web_page_link?.let { open(it, binding.webLink.context) }
            }

            // The highlight follows the view model's selection rather than selectedPos, so it
            // stays correct after the list is swapped.
            binding.root.isSelected = viewModel.selectedCharity.value == charity
        }

        init {
            binding.root.setOnClickListener {
                // Taps on a row whose position is not yet known, such as during a pending layout,
                // are ignored so list is never indexed with -1.
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return@setOnClickListener
                // Redraws the old row first so its highlight clears, then records and redraws the
                // new one.
                notifyItemChanged(selectedPos)
                selectedPos = adapterPosition
                notifyItemChanged(adapterPosition)
                viewModel.selectCharity(list[adapterPosition])
            }
        }
    }

    init {
        viewModel.isStreamer.observe(lifecycleOwner) {
            list = if (it) viewModel.streamers else viewModel.charities
            // Example: if the selected charity sits at index 2 of the new list, selectedPos
            // becomes 2; if it is absent, or nothing is selected, it becomes -1.
            selectedPos = viewModel.selectedCharity.value?.let { selected ->
                list.indexOf(selected)
            } ?: -1
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ListItemCharityBinding.inflate(layoutInflater, parent, false))
    }
}
