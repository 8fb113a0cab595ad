/*
 * Runs the screen for adding a bank account, with form state held in AddBankAccountViewModel and
 * bound to the layout. The activity watches the view model's country field and, on each change,
 * writes country-specific hint labels back into it. The country picker dialog sets that field, so
 * picking a country refreshes the hints. The submit handler shows a confirmation dialog first,
 * then subscribes to the view model's save call, finishing on success or showing an alert on
 * error. The country callback is registered in onCreate and removed in onDestroy.
 */
package com.daltelor.muchbetter.domain.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityAddBankAccountBinding
import com.daltelor.muchbetter.util.BankAccountHelper
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class AddBankAccountActivity : Hilt_AddBankAccountActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, so the form starts from whatever defaults the view
            // model sets.
            val intent = Intent(context, AddBankAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<AddBankAccountViewModel>()

    /**
     * Kept in a field so that the same instance can be removed in onDestroy.
     */
    private val countryCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            setHintTexts()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityAddBankAccountBinding.inflate(layoutInflater).also { binding ->
            binding.model = viewModel
            setToolbar(binding.toolbar)
            // The callback is registered first and setHintTexts is then called once directly,
            // because the view model set its default country before this listener existed, and no
            // change event will arrive for it.
            viewModel.country.addOnPropertyChangedCallback(countryCallback)
            setHintTexts()
            setContentViewWithEnableEdgeToEdge(view = binding.root)
        }
    }

    override fun onDestroy() {
        // The view model can outlive this activity across configuration changes. Without removing
        // the callback, it would keep a reference to the destroyed activity and keep updating
        // hints through it.
        viewModel.country.removeOnPropertyChangedCallback(countryCallback)
        super.onDestroy()
    }

    private fun setHintTexts() {
        // With no country selected, the hints keep their previous values, which start out empty.
        viewModel.country.get()?.also {
            val countryCode = it.code
            viewModel.sortCodeHint.set(BankAccountHelper.getSortCode(this, countryCode))
            viewModel.accountNumberHint.set(BankAccountHelper.getAccountNumber(this, countryCode))
        }
    }

    /**
     * The confirmation text pairs each hint label with the value entered for it, so the user sees
     * the field names that fit the chosen country.
     */
    fun addBankAccount(view: View) {
        DialogHelper.showDialog(
                this,
                R.string.add_bank_account_confirmation_title,
                getString(
                        R.string.add_bank_account_confirmation_details,
                        viewModel.bankAccountName.get(),
                        viewModel.sortCodeHint.get(),
                        viewModel.sortCode.get(),
                        viewModel.accountNumberHint.get(),
                        viewModel.accountNumber.get()
                ),
                showCancelButton = true,
                onOK = {
                    disposables.add(
                            viewModel.addBankAccount()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // The screen closes only on success. On error the alert
                                        // appears and the entered form data stays, so the user can
                                        // retry.
                                        finish()
                                    }, {
                                        DialogHelper.showAlert(this, "AddBankAccountActivity", "viewModel.addBankAccount", it)
                                    })
                    )
                }
        )
    }

    fun launchCountryPicker(view: View) {
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.address_choose_country))
            setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            val adapter = ArrayAdapter<String>(this@AddBankAccountActivity,
                    R.layout.list_item_country_selection,
                    R.id.country)
            val allCountries = viewModel.sortedSupportedCountries
            // The adapter is filled in the same order as allCountries, so the clicked index
            // "which" selects the matching Country below.
            adapter.addAll(allCountries.map { it.localizedName })
            setAdapter(adapter) { _, which ->
                viewModel.country.set(allCountries[which])
            }
            show()
        }
    }
}
