/*
 * Builds the statement screen's state once, when the view model is created, from cached coin data.
 * Items are sorted newest first and their dates reformatted, and positive amounts get a plus sign.
 * The result is exposed through a read-only state flow.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.persistence.Cache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CoinsStatementViewModel @Inject constructor(
    private val cache: Cache
) : ViewModel() {

    private val _uiState = MutableStateFlow(CoinsStatementUiState())
    val uiState: StateFlow<CoinsStatementUiState> = _uiState.asStateFlow()

    init {
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val targetFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        
        // The sort compares the raw date strings as text, so newest-first holds only while every
        // date is in yyyy-MM-dd form.
        val formattedItems = cache.coinsReportData.value.statementItems.sortedByDescending { it.date }.map { item ->
            try {
                val date = sourceFormat.parse(item.date)
                val formattedDate = targetFormat.format(date)
                // Only positive amounts gain a sign: 5 becomes "+5", 0 stays "0" and -3 stays
                // "-3".
                val formattedCoins = if (item.coins > 0) "+${item.coins}" else item.coins.toString()
                StatementItem(item.title, formattedDate, formattedCoins)
            } catch (e: Exception) {
                // Unparseable date: keep the raw values
                StatementItem(item.title, item.date, item.coins.toString())
            }
        }

        // Cache values are read once here, not collected, so later cache changes do not reach this
        // state.
        _uiState.update { it.copy(
            coinsCount = cache.coinStatus.value.earnedCoins.toString(),
            statementItems = formattedItems
        ) }
    }
}
