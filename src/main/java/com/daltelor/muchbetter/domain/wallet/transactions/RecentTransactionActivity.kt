/*
 * Shows the details of one transaction, with a map of where it took place and a menu action to
 * repeat it. The transaction travels as a JSON string in the launch intent: start encodes it, and
 * onCreate decodes it, hands it to the view model and binds the layout before asking the map
 * fragment for its map. onMapReady drops a marker only when the view model gives a full location,
 * and otherwise reveals a placeholder. A repeat goes through a confirmation dialog, then the view
 * model's repeat call, then a refresh of the details. It ends in a success bottom sheet whose
 * button leads to the dashboard.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.databinding.ActivityRecentTransactionBinding
import com.daltelor.muchbetter.databinding.BottomSheetPaymentSuccessBinding
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.openHelpInBrowser
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class RecentTransactionActivity : Hilt_RecentTransactionActivity(), OnMapReadyCallback {

    companion object {

        /**
         * Extras key written by start and read by onCreate, so both sides must use the same
         * constant.
         */
        private const val TRANSACTION_PARAM = "transaction"

        fun start(context: Context, transaction: Transaction) {
            val bundle = Bundle()
            // The generated serializer encodes the transaction to a JSON string, and onCreate must
            // decode it with the same serializer.
            bundle.putString(TRANSACTION_PARAM, Json.encodeToString(Transaction.serializer(), transaction))
            val starter = Intent(context, RecentTransactionActivity::class.java)
            starter.putExtras(bundle)

            context.startActivity(starter)
        }
    }

    /**
     * Assigned only from the intent extra in onCreate; if the extra is missing it stays unset and
     * the init call below throws UninitializedPropertyAccessException.
     */
    private lateinit var transaction: Transaction

    /**
     * Scoped to this activity by viewModels, so it outlives configuration changes, yet init still
     * runs on every onCreate.
     */
    private val viewModel by viewModels<RecentTransactionViewModel>()

    private var map: SupportMapFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.getString(TRANSACTION_PARAM)?.let {
            transaction = Json.decodeFromString(Transaction.serializer(), it)
        }

        // Initialising before the binding gets the model means the view model already holds the
        // transaction when layout expressions first read it.
        viewModel.init(transaction)

        val binding = ActivityRecentTransactionBinding.inflate(layoutInflater)
        binding.model = viewModel
        setToolbar(binding.toolbar)
        setContentViewWithEnableEdgeToEdge(binding.root)

        // The cast is not a safe cast, so a missing or differently typed R.id.map fragment throws
        // here rather than leaving map null.
        map = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        // onMapReady is called back later, once the fragment's map exists.
        map?.getMapAsync(this)

        findViewById<TextView>(R.id.wrong_transaction)?.setOnClickListener {
            onHelpClicked(it)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.recent_transaction, menu)

        // Only the repeat item is hidden, and only when the view model reports that the
        // transaction cannot be repeated.
        if (!viewModel.canRepeat()) {
            menu.findItem(R.id.action_menu_repeat)?.isVisible = false
        }

        return true
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val latitude = viewModel.latitude()
        val longitude = viewModel.longitude()

        // All three checks must pass; for example, a location list of three entries shows the
        // placeholder even if both coordinates are present.
        if (viewModel.location()?.size == 2 && latitude != null && longitude != null) {
            val latLng = LatLng(latitude, longitude)

            googleMap.addMarker(MarkerOptions().position(latLng))

            // Centres on the point at zoom level 14, animating from the map's initial camera.
            val cameraPosition = CameraPosition.Builder().target(latLng).zoom(14f).build()
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else {
            findViewById<FrameLayout>(R.id.location_placeholder)?.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While the view model is busy, every item, Up included, is consumed without action, so a
        // second repeat cannot start over a pending one.
        if (viewModel.isBusy.get()) {
            return true
        }
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.action_menu_repeat -> {
                repeatTransaction()
            }
        }
        return true
    }

    private fun onHelpClicked(view: View) {
        openHelpInBrowser(this)
    }

    private fun repeatTransaction() {
        // Arguments fill the confirmation text in order: send-to label, destination, amount.
        val message = String.format(getString(R.string.recent_transaction_repeat_confirmation_details), getString(R.string.send_to), viewModel.transaction.destination, viewModel.amount())

        // The final lambda is the callback that starts the repeat request.
        DialogHelper.showDialog(this,
            R.string.recent_transaction_repeat_transaction, message, true,
            null,
            null,
            { requestRepeatTransaction() })
    }

    private fun showRepeatSuccessSheet() {
        val bottomSheetBinding = BottomSheetPaymentSuccessBinding.inflate(LayoutInflater.from(this))
        bottomSheetBinding.amountLabel.setText(R.string.send_money_success)
        // The amount comes from the activity's decoded transaction, while the destination below
        // comes from the view model's copy.
        bottomSheetBinding.amount.text = transaction.formattedAmount
        bottomSheetBinding.sourceDestinationLabel.setText(R.string.send_money_success_to)
        bottomSheetBinding.phoneNumber.text = viewModel.transaction.destination
        bottomSheetBinding.doneButton.setOnClickListener { goToDashboard(it) }

        val dialog = BottomSheetDialog(this)
        dialog.setContentView(bottomSheetBinding.root)
        dialog.show()
    }

    private fun requestRepeatTransaction() {
        // observeOn comes after andThen, so both callbacks run on the main thread whichever
        // thread the refresh ends on.
        val disposable = viewModel
            .repeatTransaction()
            .andThen(Completable.defer { refreshDetailsCompletable() })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showRepeatSuccessSheet() }
            ) { t: Throwable ->
                DialogHelper.showAlert(
                    this,
                    "RecentTransactionActivity",
                    "repeatTransaction",
                    t
                )
            }

        // Tracked in the inherited disposables collection rather than held in a field.
        disposables.add(disposable)
    }

    private fun refreshDetailsCompletable(): CompletableSource {
        // Items emitted by the refresh are dropped, so only its completion or error reaches the
        // repeat chain.
        return viewModel.refreshDetails().ignoreElements()
    }

    private fun goToDashboard(view: View) {
        DashboardActivity.startWithClearTop(this)
    }
}
