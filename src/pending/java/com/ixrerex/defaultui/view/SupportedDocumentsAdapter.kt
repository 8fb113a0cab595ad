/*
 * Shows a list that mixes country header rows and document rows, and filters it by a search text.
 * The full list stays in countryDocumentList, while filteredList holds the rows currently shown.
 * getItemCount, getItemViewType and onBindViewHolder all read filteredList, so it is the one list
 * that changes. updateViewWithFiltering rebuilds filteredList through filterCountries and then
 * redraws everything. A viewType of 1 marks a country row, and both the layout and the bound data
 * are chosen from it.
 */
package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.defaultui.R
import java.util.ArrayList

class SupportedDocumentsAdapter(private val countryDocumentList: List<SupportedDocumentsItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var filteredList: MutableList<SupportedDocumentsItem>

    init {
        // This is a copy, so clearing it in updateViewWithFiltering never empties
        // countryDocumentList; it starts unfiltered.
        filteredList = ArrayList(countryDocumentList)
    }


    private fun createCountryViewHolder(parent: ViewGroup): CountryViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.ixrerex_fragment_supported_documents_item_country, parent, false)
        return CountryViewHolder(v)
    }

    private fun createDocumentViewHolder(parent: ViewGroup): DocumentViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.ixrerex_fragment_supported_documents_item_document, parent, false)
        return DocumentViewHolder(v)
    }

    internal fun filterCountries(
        filterText: String,
        countryList: List<SupportedDocumentsItem>
    ): List<SupportedDocumentsItem> {

        // Text that is empty or only whitespace means no filter, and the input list itself is
        // returned.
        if (filterText.trim().length == 0) {
            return countryList
        } else {

            val filteredList: MutableList<SupportedDocumentsItem> = ArrayList()

            for (countries in countryList) {

                // These are case-insensitive substring checks on the item's country, so document
                // rows survive along with their country. With "de", every row whose country name
                // or ISO code contains "de" in any case is kept, in the original order.
                if (countries.country.name.contains(filterText, ignoreCase = true)
                    ||countries.country.isoCode.contains(filterText, ignoreCase = true)
                ) {
                    filteredList.add(countries)
                }

            }
            return filteredList
        }
    }

    override fun getItemViewType(position: Int): Int {
        return filteredList[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var item = filteredList[position]
        // A row is bound only when the holder class matches its viewType (1 country, 2 document).
        if (holder is CountryViewHolder && item.viewType == 1) {
            when (val countryHolder = (holder as? CountryViewHolder)) {
                null -> {
                }
                else -> {
                    // position indexes filteredList, so after any filter the first row shown hides
                    // its divider.
                    countryHolder.divider.visibility = if (position==0)  View.GONE else View.VISIBLE
                    countryHolder.tvCountry.text = item.country.name
                }
            }
        } else if (holder is DocumentViewHolder && item.viewType == 2) {
            when (val docHolder = (holder as? DocumentViewHolder)) {
                null -> {
                }
                else -> {
                    docHolder.tvDocument?.text = item.document
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 1 gets the country layout; every other viewType inflates the document row.
        return if (viewType == 1) {
            //inflate your layout and pass it to view holder
            createCountryViewHolder(parent)
        } else {
            //inflate your layout and pass it to view holder
            createDocumentViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun updateViewWithFiltering(filterText: String) {
        filteredList.clear()
        filteredList.addAll(filterCountries(filterText, countryDocumentList))
        // Any row may have changed, so the whole list is refreshed rather than single items.
        notifyDataSetChanged()
    }


    /**
     * The child views are looked up once when the holder is created, so binding only sets their
     * values.
     */
    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val divider: View = itemView.findViewById(R.id.divider)
        val tvCountry: AppCompatTextView = itemView.findViewById(R.id.tv_country)
        val background: View = itemView.findViewById(R.id.holder_bg)
    }

    class DocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDocument: AppCompatTextView = itemView.findViewById(R.id.tv_document)
        val background: View = itemView.findViewById(R.id.holder_bg)
    }
}
