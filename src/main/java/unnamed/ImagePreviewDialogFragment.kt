/*
 * Shows an image, whose URL comes from the fragment arguments, in a full-screen dialog with no
 * title, and a tap anywhere on it dismisses the dialog. onCreateView builds the binding,
 * onViewCreated reads it to load the image and attach the click listener, and onDestroyView clears
 * it. The binding is therefore only valid between those calls.
 */
package unnamed

import ai.priledex.R
import ai.priledex.ui.view.ImageWithLoadingView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings

internal class ImagePreviewDialogFragment : DialogFragment() {
    private var binding: TypingBinding? = null
    /**
     * requireArguments throws if the fragment has no arguments bundle. A missing ARG_IMAGE_URL key
     * yields null, which skips the image load in onViewCreated.
     */
    private val imageUrl = LazyValue { requireArguments().getString(ARG_IMAGE_URL) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(2131624246, container, false)
        // Both the image view and the progress bar must be present in the layout.
        var id = 2131427933
        val image = ViewBindings.findChildViewById<ImageWithLoadingView>(view, id)
        if (image != null) {
            id = 2131428051
            if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                val layout = view as ConstraintLayout
                binding = TypingBinding(13, layout, false, image)
                return layout
            }
        }
        // Reached only when a required child is missing, and the message names that id. The
        // fragment then returns no view.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no views after they are destroyed. The next onCreateView
        // builds a new binding.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. Here -1 is ViewGroup.LayoutParams.MATCH_PARENT, so
        // the window fills the screen in both directions.
        dialog?.window?.apply {
            val widthScreen = -1
            val heightScreen = -1
            setLayout(widthScreen, heightScreen)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val loadingColor = ContextCompat.getColor(requireContext(), R.color.resa_white)

        imageUrl.value?.let {
            // binding was set in onCreateView, which runs before onViewCreated.
            val b = binding!!
            (b.primary as ImageWithLoadingView).also { imageWithLoadingView ->
                imageWithLoadingView.loadImage(it)
                imageWithLoadingView.setLoadingViewColorTint(loadingColor)
            }
        }
        val b = binding!!
        // The root covers the whole dialog, so a tap anywhere closes it.
        b.root.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val ARG_IMAGE_URL = "image_url"
    }
}
