/*
 * Runs the bank-account withdrawal screen. It reads the amount and withdrawal method from the
 * launching intent into WithdrawViewModel, and on each resume it refreshes the view model and sets
 * the field hints from the account's country. Tapping withdraw opens a bottom sheet that
 * summarises the amount, account, fees and reference. Confirming locks that sheet and calls
 * withdrawToBankAccount, whose result is handled on the main thread. Success swaps the same
 * sheet's content for a success view whose done button returns to the dashboard, and failure shows
 * an error inside the sheet.
 */
package com.daltelor.muchbetter.domain.withdraw

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Method
import com.daltelor.muchbetter.databinding.ActivityBankAccountBinding
import com.daltelor.muchbetter.databinding.BottomSheetPaymentSuccessBinding
import com.daltelor.muchbetter.databinding.BottomSheetWithdrawalConfirmBinding
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.BankAccountHelper
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import javax.inject.Inject
import unnamed.BackCompat
import com.google.android.material.bottomsheet.BottomSheetDialog

@AndroidEntryPoint
class BankAccountActivity : Hilt_BankAccountActivity() {

  /**
   * Scoped to this activity, so it holds the amount, method, account and reference that both
   * sheets read.
   */
  private val viewModel: WithdrawViewModel by viewModels()

  @Inject lateinit var cache: Cache

  /**
   * A new dialog is built by each withdraw call and reused by the success and failure handlers. It
   * stays null until the first withdraw, so those handlers' safe calls do nothing before then.
   */
  private var bottomSheetDialog: BottomSheetDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val binding = ActivityBankAccountBinding.inflate(layoutInflater)

    // API 33+ needs the typed getSerializableExtra variant
    viewModel.amount.set(
      when {
        // Below TIRAMISU the untyped extra is cast with as?, which gives null when the extra is
        // missing or is not a BigDecimal. Either result is stored in its toString form.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
          BackCompat.getAmountExtra(intent)
        }
        else -> {
          intent.getSerializableExtra(AMOUNT) as? BigDecimal
        }
      }.toString()
    )
    // Uses the same version split for the Method extra, read under the METHOD key.
    viewModel.selectedWithdrawMethod = when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        BackCompat.getMethodExtra(intent) as Method?
      }
      else -> {
        intent.getSerializableExtra(METHOD) as? Method
      }
    }
    // The layout binds to the view model, so the model is attached before the view is set as
    // content.
    binding.model = viewModel
    setToolbar(binding.toolbar)

    setContentView(binding.root)
  }

  override fun onResume() {
    super.onResume()
    // refresh is called before initTextView reads hasBankAccounts and bankAccount.
    viewModel.refresh()
    initTextView()
  }

  private fun initTextView() {
    // Hints are set only when an account exists, and bankAccount is then read as non-null.
    if (viewModel.hasBankAccounts.get()) {
      val bankAccount = viewModel.bankAccount.get()!!
      viewModel.sortCodeHint.set(BankAccountHelper.getSortCode(this, bankAccount.country))
      viewModel.accountNumberHint.set(
          BankAccountHelper.getAccountNumber(this, bankAccount.country))
    }
  }

  private fun onConfirm() {
    // The subscription goes into disposables, and results are moved to the main thread because
    // both callbacks change views.
    disposables.add(
        viewModel
            .withdrawToBankAccount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onExecuteSuccess() }, this::onExecuteFail))
  }

  private fun onExecuteFail(error: Throwable) {
    // The error is drawn inside the current sheet, and its dismiss callback closes that sheet.
    // With no sheet, nothing is shown.
    bottomSheetDialog?.let {
      DialogHelper.showErrorOnBottomSheet(
          bottomSheetDialog = it,
          context = this,
          className = "BankAccountActivity",
          eventContext = "execute withdraw money",
          throwable = error,
      ) {
        onFailDismissRequested()
      }
    }
  }

  private fun onFailDismissRequested() {
    if (bottomSheetDialog != null) {
      bottomSheetDialog!!.dismiss()
    }
  }

  private fun onExecuteSuccess() {
    val successBinding = BottomSheetPaymentSuccessBinding.inflate(LayoutInflater.from(this))
    // Reuses the confirmation dialog and makes it cancelable again, undoing the lock set in
    // onWithdrawConfirmClick.
    bottomSheetDialog?.setContentView(successBinding.root)
    bottomSheetDialog?.setCancelable(true)

    successBinding.amountLabel.text = getString(R.string.withdraw_successful)
    successBinding.amount.text = viewModel.formattedAmount

    // The shared success layout's source/destination label and phone number rows are hidden in
    // this flow.
    successBinding.sourceDestinationLabel.visibility = View.GONE
    successBinding.phoneNumber.visibility = View.GONE
    successBinding.doneButton.setOnClickListener { onDoneButtonClick(it) }
  }

  private fun onDoneButtonClick(view: View) {
    DashboardActivity.startWithClearTop(this)
  }

  /**
   * Each call replaces bottomSheetDialog, so later callbacks act only on the newest sheet.
   */
  fun withdraw(view: View) {
    bottomSheetDialog = BottomSheetDialog(this)
    val confirmBinding = BottomSheetWithdrawalConfirmBinding.inflate(LayoutInflater.from(this))
    bottomSheetDialog?.setContentView(confirmBinding.root)
    confirmBinding.amount.text = viewModel.formattedAmount
    confirmBinding.name.text = viewModel.bankAccount.get()?.name
    confirmBinding.sortCodeLabel.text =
        BankAccountHelper.getSortCode(this, (viewModel.bankAccount.get()!!.country))
    confirmBinding.sortCode.text = viewModel.bankAccount.get()?.sortCode
    confirmBinding.accountNumberLabel.text =
        BankAccountHelper.getAccountNumber(this, (viewModel.bankAccount.get()!!.country))
    confirmBinding.accountNumber.text = viewModel.bankAccount.get()?.accountNumber

    // The fee text comes from the selected method, using the cached currency and the three
    // patterns in BankAccountActivityKt. With no method, the text is null.
    confirmBinding.fees.text =
        viewModel.selectedWithdrawMethod?.feeDescription(
            cache.currency, withFlatFeesText, flatFeesText, feesText)
    // A null or empty reference is shown as "-".
    confirmBinding.reference.text =
        if (viewModel.reference.get().isNullOrEmpty()) "-" else viewModel.reference.get()

    confirmBinding.confirmButton.setOnClickListener { onWithdrawConfirmClick(confirmBinding, it) }
    bottomSheetDialog?.show()
  }

  private fun onWithdrawConfirmClick(binding: BottomSheetWithdrawalConfirmBinding, view: View) {
    // Disables the button, blocks cancelling and shows progress before the request starts, so the
    // sheet stays open until success or error replaces or dismisses it.
    view.isEnabled = false
    bottomSheetDialog?.setCancelable(false)
    binding.progressBar.visibility = View.VISIBLE
    onConfirm()
  }

  companion object {

    private const val AMOUNT = "amount"
    private const val METHOD = "method"

    /**
     * Both values are stored as Serializable extras under the keys that onCreate reads back.
     */
    fun start(context: Context, amount: BigDecimal, method: Method) {
      val bundle = Bundle()
      bundle.putSerializable(AMOUNT, amount)
      bundle.putSerializable(METHOD, method)
      val intent = Intent(context, BankAccountActivity::class.java)
      intent.putExtras(bundle)
      context.startActivity(intent)
    }
  }
}
