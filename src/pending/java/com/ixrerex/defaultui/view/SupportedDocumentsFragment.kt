/*
 * Builds a flat list of supported countries and their document types from the view model's
 * credential and shows it in a searchable list with a fast scroller and a retake button.
 * createLayout inflates the layout, keeps view references, builds the items and then wires the
 * adapter, the search view and the reject handler. Typing filters the adapter and, with
 * accessibility on, announces the outcome. onDestroyView drops the view references and the search
 * field's delegate.
 */
package com.ixrerex.defaultui.view

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixrerex.core.data.country.Country
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.document.IxrerexDocumentType
import com.ixrerex.sdk.handler.IxrerexRejectHandler
import ixrerex.defaultui.IxrerexViewModel
import ixrerex.defaultui.accessibilityEnabled
import ixrerex.defaultui.announce
import ixrerex.defaultui.announceOnFocus
import java.util.Collections

internal class SupportedDocumentsFragment : BaseFragment() {

    private val ixrerexViewModel: IxrerexViewModel by activityViewModels()

    private var recyclerView: RecyclerView? = null
    private var rejectButton: MaterialButton? = null
    /**
     * Attached to the current scan part in initRejectHandler; the retake button calls its
     * retake().
     */
    private var rejectHandler: IxrerexRejectHandler = IxrerexRejectHandler()
    private var searchView: SearchView? = null
    private var supportedDocumentsAdapter: SupportedDocumentsAdapter? = null

    private fun announceSearchAccessibility(searchView: SearchView, query: String) {
        // Empty queries, such as after clearing the field, are not announced.
        if (context.accessibilityEnabled() && query.isNotEmpty()) {
            // Posted so the item count is read after the current query change has been handled.
            searchView.post {
                // A missing adapter counts as zero items, so the "no results" message is used.
                val message =
                    if (supportedDocumentsAdapter?.itemCount ?: 0 > 0)
                        "${getString(R.string.ixrerex_search_completed_for_country)} $query"
                    else
                        getString(R.string.ixrerex_no_results_found)
                searchView.announce(message)
            }
        }
    }

    // Adds a fast scroller to the list
    private fun decorateRecyclerView(recyclerView: RecyclerView) {
        FastScrollerDecorator(recyclerView)
    }

    /**
     * Each country yields a header item with document 0 (view type 1), followed by one item per
     * distinct document type. For example, a country returning passport, passport, ID card gives
     * header, passport, ID card. A null credential or a null country list gives an empty list.
     */
    private fun getCountryDocumentList(credential: IxrerexIDCredential?): List<SupportedDocumentsItem> {
        if (credential == null) return emptyList()

        val countries = credential.supportedCountries ?: return emptyList()
        val countryDocuments = mutableListOf<SupportedDocumentsItem>()
        countries.forEach { isoCode ->
            val countryItem = Country(isoCode, localize)
            countryDocuments.add(SupportedDocumentsItem(countryItem, 0))
            val uniqueTypes = HashSet<IxrerexDocumentType>()
            val supportedDocs =
                credential.getPhysicalDocumentsForCountry(isoCode).filter { uniqueTypes.add(it.type) }
            supportedDocs.forEach { physicalDocument ->
                countryDocuments.add(
                    SupportedDocumentsItem(
                        countryItem,
                        document = getStringID(physicalDocument.type)
                    )
                )
            }

        }
        // Read-only view, so the adapter cannot change the list through it.
        return Collections.unmodifiableList(countryDocuments)
    }

    private fun initAdapter(
        recyclerView: RecyclerView,
        countryDocumentList: List<SupportedDocumentsItem>
    ) {
        // With no items no adapter or layout manager is set, so filtering does nothing and
        // searches announce no results.
        if (countryDocumentList.isEmpty()) {
            return
        }
        supportedDocumentsAdapter = SupportedDocumentsAdapter(countryDocumentList).also {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = it
        }
    }

    private fun initRejectHandler() {
        ixrerexViewModel.currentScanPart()?.let {
            rejectHandler.attach(it)
        }
        // Exactly one part uses the "retake one" label; zero or several parts use "retake both".
        val retryStringId = if (rejectHandler.parts.size == 1)
            R.string.ixrerex_error_button_retake_one
        else
            R.string.ixrerex_error_button_retake_both
        // rejectButton must already be found, which is why createLayout calls this last.
        rejectButton?.setText(retryStringId)
    }

    private fun initSearchView(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to SearchView's default behaviour.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            // Filters on every keystroke, not only on submit.
            override fun onQueryTextChange(query: String): Boolean {
                supportedDocumentsAdapter?.updateViewWithFiltering(query)
                announceSearchAccessibility(searchView, query)
                return true
            }
        })
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            searchView.isSelected = hasFocus
            // Focus expands the search view and losing focus collapses it to its icon.
            searchView.isIconified = !hasFocus
        }
        // Posted so the close button is looked up after the current main-thread work.
        searchView.post {
            searchView.findViewById<ImageView?>(androidx.appcompat.R.id.search_close_btn)?.contentDescription =
                getString(R.string.ixrerex_clear_search)
        }
        val searchText =
            searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        // The anonymous delegate uses the fragment's getString, so it is removed again in
        // onDestroyView.
        searchText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Screen readers are told the field is a SearchView and given a combined search
                // description.
                info.className = SearchView::class.java.name
                info.contentDescription =
                    "${getString(R.string.ixrerex_idtype_countrysearch_search)} ${getString(R.string.ixrerex_search_bar)}"
                // hintText exists only from API 30, so it is cleared only there, leaving the node
                // with an empty hint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    info.hintText = ""
                }
            }
        }
    }

    /**
     * The handler's retake runs before the callback is asked to retake the image.
     */
    private fun retakeImage() {
        rejectHandler.retake()
        callback?.retakeImage()
    }

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        val layout: View = inflater.inflate(
            R.layout.ixrerex_fragment_supported_documents, container, false
        )
        recyclerView = layout.findViewById(R.id.rv_supported_documents_list)
        rejectButton = layout.findViewById<MaterialButton>(R.id.btn_id_retry)?.apply {
            visibility = View.VISIBLE
            setOnClickListener { retakeImage() }
        }

        // The title reads itself when it gains focus.
        layout.findViewById<AppCompatTextView>(R.id.tv_country_selection_title)?.announceOnFocus()
        searchView = layout.findViewById(R.id.sv_search)
        // Credentials that are not IxrerexIDCredential produce an empty list.
        val countryDocumentList = getCountryDocumentList(ixrerexViewModel.credential as? IxrerexIDCredential)
        recyclerView?.let {
            initAdapter(it, countryDocumentList)
            decorateRecyclerView(it)
        }
        searchView?.let(::initSearchView)
        initRejectHandler()

        return layout
    }

    override fun onDestroyView() {
        // Clearing the references keeps the fragment from holding views of the destroyed layout.
        rejectButton = null
        recyclerView = null
        searchView?.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.setAccessibilityDelegate(null)
        searchView = null
        super.onDestroyView()
    }
}
