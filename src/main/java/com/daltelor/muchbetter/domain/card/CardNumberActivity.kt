/*
 * Lets the user enter card-number digits across two fields and submit them. start() packs the
 * masked number and a design flag into extras. onCreate copies these into the view model's
 * LiveData before binding the layout. The two fields move focus between each other as digits are
 * typed or deleted. An intro screen opens on resume until the view model records it as seen.
 * setCardPan submits the entry through encryptCardNumber and closes the screen on success.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityCardNumberBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import com.daltelor.muchbetter.view.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Suppress("unused")
class CardNumberActivity : BaseActivity() {

    companion object {

        private const val PARAM_IS_OLD_DESIGN = "card_old_design"

        private const val PARAM_MASKED_CARD_PAN = "card_pan"

        /**
         * The masked number goes in through putSerializable; a String is Serializable, and
         * onCreate reads it back with getStringExtra.
         */
        fun start(context : Context, maskedPan : String, isOldCardDesign : Boolean) {
            context.startActivity(Intent(context, CardNumberActivity::class.java)
                    .apply { putExtras(Bundle().apply {
                        putSerializable(PARAM_MASKED_CARD_PAN, maskedPan)
                        putBoolean(PARAM_IS_OLD_DESIGN, isOldCardDesign)
                    }) }
            )
        }

    }

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    private val viewModel : CardNumberViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes the first access of viewModel two lines below, which needs the
        // factory.
        MuchBetterApp.applicationComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Filled before binding so the first layout pass shows them. The masked number is null if
        // the extra is absent, and the design flag falls back to false.
        viewModel.maskedPan.value = intent.getStringExtra(PARAM_MASKED_CARD_PAN)
        viewModel.isOldCardDesign.value = intent.getBooleanExtra(PARAM_IS_OLD_DESIGN, false)
        val binding = DataBindingUtil.setContentView<ActivityCardNumberBinding>(
            this,
            R.layout.activity_card_number
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setToolbar(binding.toolbar)
        // Hides the keyboard as soon as the view model reports the entry valid.
        viewModel.isValid.observe(this, Observer { v: Boolean? ->
            if (v!!) {
                ViewUtils.hideKeyboard(this)
            }
        })
        binding.cardNumber1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Focus moves on only when the first field holds exactly two characters.
                if (binding.cardNumber1.text?.length == 2) {
                    binding.cardNumber2.requestFocus()
                }
            }
        })
        binding.cardNumber2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Emptying the second field returns focus to the first, so backspacing continues
                // across both fields.
                if (binding.cardNumber2.text?.length == 0) {
                    binding.cardNumber1.requestFocus()
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.card_number, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Every item reports handled, including ones not matched here.
            android.R.id.home -> onBackPressed()
            R.id.action_menu_help -> startActivity(Intent(this, CardNumberIntroActivity::class.java))
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The intro is marked seen right after launch, so returning from it doesn't open it again.
        if (!viewModel.isIntroShown) {
            startActivity(Intent(this, CardNumberIntroActivity::class.java))
            viewModel.setIntroSeen()
        }
    }

    fun setCardPan(v : View) {
        // disposables comes from BaseActivity. Any emitted Boolean closes the screen, and on an
        // error an alert is shown and the screen stays open.
        disposables.add(viewModel.encryptCardNumber()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ : Boolean -> finish() }
            ) { e ->
                DialogHelper.showAlert(
                    this,
                    CardNumberActivity::class.java.simpleName,
                    "setCardPan",
                    e
                )
            })
    }

}
