/*
 * Shows the face-scan help screen: it sets the title, subtitle, three help item labels and the
 * start button text, and plays a help animation. The start button shows loading and calls start()
 * on the shared view model's scanPart, reporting "N00001" if that throws. Scan step updates from
 * the view model drive the rest: PREPARE puts the button into loading, and IMAGE_TAKEN sends an
 * analyzing state to the callback. The observer is registered in onViewCreated and removed in
 * onDestroyView, and a restored IMAGE_TAKEN step is replayed into it by hand.
 */
package com.ixrerex.defaultui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.ixrerex.commons.log.Log
import com.ixrerex.core.util.deviceUtil
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.views.IxrerexAnimationView
import java.util.Objects
import ixrerex.defaultui.IxrerexViewModel
import ixrerex.defaultui.TitleHelper

internal class FaceHelpFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so this fragment reads the same scanPart and scanStep as the
     * activity's other fragments.
     */
    private val ixrerexViewModel: IxrerexViewModel by activityViewModels()

    private lateinit var baseLayout: ConstraintLayout
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvSubtitle: AppCompatTextView
    private lateinit var startButton: MaterialButton
    private lateinit var faceHelpAnimationLayout: IxrerexAnimationView
    private lateinit var descriptionContainer: ConstraintLayout

    /**
     * Kept in a field so the same instance can be removed in onDestroyView and called directly
     * when state is restored.
     */
    private val scanStepObserver = Observer(::onScanStepChanged)

    /**
     * The lateinit views that onStart, onViewCreated and the click handler use are assigned only
     * here, so reading them before this runs throws UninitializedPropertyAccessException.
     */
    override fun createLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(R.layout.ixrerex_fragment_face_help, container, false).also { view ->
        baseLayout = view.findViewById(R.id.baseLayout)

        faceHelpAnimationLayout = baseLayout.findViewById(R.id.face_help_animation_view)

        startButton = baseLayout.findViewById(R.id.btn_start)
        startButton.text = startButton.context?.getString(R.string.ixrerex_start_button)

        tvTitle = baseLayout.findViewById(R.id.tv_title)
        tvTitle.gravity = Gravity.CENTER
        tvTitle.text = tvTitle.context?.getString(R.string.ixrerex_identity_title)
        TitleHelper.style(tvTitle)

        tvSubtitle = baseLayout.findViewById(R.id.tv_subtitle)
        tvSubtitle.gravity = Gravity.CENTER
        tvSubtitle.text = tvSubtitle.context?.getString(R.string.ixrerex_liveness_upfront_intro)

        descriptionContainer = baseLayout.findViewById(R.id.layout_description_container)
        // Each help item container has its own child with id item_name, so the lookup is scoped to
        // the container to reach that item's label; if the label is missing, the safe call skips
        // the assignment.
        baseLayout.findViewById<ConstraintLayout>(R.id.face_help_lighting_container)
            .findViewById<AppCompatTextView>(R.id.item_name)?.text =
            getString(R.string.ixrerex_face_help_lighting)

        baseLayout.findViewById<ConstraintLayout>(R.id.face_help_angle_container)
            .findViewById<AppCompatTextView>(R.id.item_name)?.text =
            getString(R.string.ixrerex_face_help_generic_angle)

        baseLayout.findViewById<ConstraintLayout>(R.id.face_help_center_container)
            .findViewById<AppCompatTextView>(R.id.item_name)?.text =
            getString(R.string.ixrerex_face_help_generic_center)

        startButton.setOnClickListener(::onStartButtonClick)
    }

    override fun onDestroyView() {
        ixrerexViewModel.scanStep.removeObserver(scanStepObserver)
        super.onDestroyView()
    }

    /**
     * The animation is rebuilt and the button is reset from loading to its start text every time
     * the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        getHelpAnimation(faceHelpAnimationLayout)
        hideLoadingAndShowText(startButton, R.string.ixrerex_start_button)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()

        if (null != savedInstanceState) {
            // state was restored
            if (ixrerexViewModel.scanStep.value == IxrerexScanStep.IMAGE_TAKEN) {
                // restore scanStep state here
                scanStepObserver.onChanged(ixrerexViewModel.scanStep.value)
            }
        }
        TitleHelper.focus(tvTitle)
    }

    private fun onStartButtonClick(view: View) {
        // The button goes into loading before start() is called; if start() throws, only the error
        // report follows.
        showLoading(startButton)
        ixrerexViewModel.scanPart?.apply {
            runCatching {
                start()
            }.onFailure {
                ixrerexViewModel.reportError("N00001")
            }
        }
    }

    private fun getHelpAnimation(animationView: IxrerexAnimationView) {

        // Clears the view first so repeated onStart calls replace the animation instead of
        // stacking copies.
        animationView.removeAllViews()

        val inflater = LayoutInflater.from(animationView.context)
        val view =
            inflater.inflate(R.layout.ixrerex_face_custom_animation, animationView, false)
                    as ConstraintLayout
        animationView.addView(view)

        // This is true only when scanPart exists and its mode is IXREREX_PREMIUM.
        val isPremiumBiometric =
            ixrerexViewModel.scanPart?.scanMode == IxrerexScanMode.IXREREX_PREMIUM

        // While the fragment has no context, helpAnimation is null, so configure and start are
        // skipped and the tag is set to null.
        val helpAnimation =
            context?.run {
                FaceHelpAnimation(
                    this,
                    isPremiumBiometric
                )
            }
        helpAnimation?.configure(view.findViewById<MotionLayout>(R.id.face_help_animation))

        // When device animations are off, the animation is configured but never started, so it
        // stays static.
        if (deviceUtil.areAnimationsEnabled(animationView.context)) {
            helpAnimation?.start()
        }
        // Stores the current animation instance on the view, replacing the one from any earlier
        // onStart.
        animationView.tag = helpAnimation
    }

    private fun initObservers() {
        ixrerexViewModel.scanStep.observe(
            viewLifecycleOwner,
            scanStepObserver
        )
    }

    /**
     * A null event is logged as "null" and falls through to the else branch unchanged.
     */
    private fun onScanStepChanged(event: IxrerexScanStep?) {
        Log.i("FaceHelpFragment", "Event ${event?.name} received")
        when (event) {
            IxrerexScanStep.PREPARE -> showLoading(startButton)
            // If callback is null, the safe call skips the analyzing state update.
            IxrerexScanStep.IMAGE_TAKEN -> callback?.updateLoadingState(
                LoadingView.State(
                    LoadingView.ViewState.PROGRESS,
                    Objects.requireNonNull(getString(R.string.ixrerex_analyzing_biometric))
                )
            )
            else -> {
                // ignore
            }
        }
    }
}
