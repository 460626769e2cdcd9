/*
 * Base class for fragments that show a single zoomable image. onCreateView inflates the image
 * layout, looks up its PhotoView and keeps it together with the root in binding. onViewCreated
 * then loads the drawable that the subclass returns from getImageResource, and onDestroyView
 * releases binding.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import N2.ColumnWidths
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.github.chrisbanes.photoview.PhotoView
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.Bratatix.calcoliilluminotecnici.ui.views.PhotoViewFrameLayout

abstract class FragmentShowImageBase : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!.
     */
    private var binding: ColumnWidths? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.frammento_immagine, container, false)
        // Fails fast, naming the missing id, if the layout lacks the expected child.
        val photoView = ViewBindings.findChildViewById<PhotoView>(v, 2131296681)
            ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(2131296681)
            )
        // The layout's root must be a PhotoViewFrameLayout, otherwise this cast throws
        // ClassCastException.
        val layout = v as PhotoViewFrameLayout
        this.binding = ColumnWidths(20, photoView, layout)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Subclasses return the drawable resource id that onViewCreated puts into the PhotoView.
     */
    abstract fun getImageResource(): Int

    override fun onResume() {
        super.onResume()
        removeActionBarElevation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on binding set in onCreateView; its content field holds the PhotoView found
        // there.
        super.onViewCreated(view, savedInstanceState)

        (binding!!.content as PhotoView).setImageResource(getImageResource())
    }

}
