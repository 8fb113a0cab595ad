/*
 * Lists ways to earn points. A RecyclerView shows one header row followed by one row per category
 * from the PointsViewModel shared with the host activity. Each category row shows a remote image,
 * a name and a description that depends on the currency. The adapter keeps no data of its own and
 * reads the view model's category list each time it counts or binds rows. The factory is injected
 * in onAttach, before the view model is first used, and each resume logs a screen view.
 */
package com.daltelor.muchbetter.domain.points

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.config.model.Category
import com.daltelor.muchbetter.databinding.FragmentEarningPointsBinding
import com.daltelor.muchbetter.databinding.ListItemPointsCategoryBinding
import com.daltelor.muchbetter.databinding.ListItemPointsCategoryHeaderBinding
import com.squareup.picasso.Picasso
import javax.inject.Inject

class EarningPointsFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PointsViewModel by activityViewModels { viewModelFactory }

    /**
     * The ordinals serve as RecyclerView view-type ints: HEADER is 0 and CATEGORY is 1.
     */
    private enum class ViewType { HEADER, CATEGORY }

    inner class EarningPointsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // One header row followed by the categories
        override fun getItemCount() = viewModel.categories.count() + 1
        /**
         * Only position 0 is the header. Every later position is a category row.
         */
        override fun getItemViewType(position: Int) =
            if (position == 0) ViewType.HEADER.ordinal else ViewType.CATEGORY.ordinal

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Header rows have nothing to bind. Category positions are offset by the header, so
            // position 3 binds categories[2]. With an empty list, the count is 1 and only the
            // header is shown.
            if (holder.itemViewType == ViewType.CATEGORY.ordinal) {
                (holder as? CategoryViewHolder)?.bind(viewModel.categories[position - 1])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type other than the header's ordinal builds a category row.
            return if (viewType == ViewType.HEADER.ordinal) {
                val binding = ListItemPointsCategoryHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                HeaderViewHolder(binding)
            } else {
                val binding = ListItemPointsCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CategoryViewHolder(binding)
            }
        }

        inner class HeaderViewHolder(binding: ListItemPointsCategoryHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * This is an inner class so that bind can reach the fragment's viewModel for the currency.
         */
        inner class CategoryViewHolder(private val binding: ListItemPointsCategoryBinding) :
            RecyclerView.ViewHolder(
                binding.root
            ) {
            fun bind(category: Category) {
                // The image is fetched asynchronously into the icon of a view that RecyclerView
                // may reuse for other positions.
                Picasso.get().load(category.image).into(binding.icon)
                binding.title.text = category.localisedName
                // The currency is read at bind time, so rows bound later reflect the currency the
                // model holds then.
                binding.description.text =
                    category.localisedDescription(viewModel.currency)
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentEarningPointsBinding.inflate(inflater, container, false)
        // A fresh adapter is made for each new view. It holds no state, so recreating the view
        // loses nothing.
        binding.recyclerView.adapter = EarningPointsAdapter()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.track(
            AnalyticsEvent.screenView(
                screenName = "EarningPoints",
                screenClass = this::class.java.simpleName
            )
        )
    }

}
