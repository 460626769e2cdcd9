/*
 * Base for pages that show a single drawable. onCreateView inflates the binding, onViewCreated
 * loads the subclass's imageResource into its image view, and onDestroyView drops the binding.
 * Subclasses supply only the resource and their PDF and guide.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.Bratatix.calcoliilluminotecnici.databinding.FragmentShowImageBinding
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo

abstract class FragmentShowImageBase : GeneralFragmentCalcolo() {

    abstract val imageResource: Int

    /**
     * Non-null only between onCreateView and onDestroyView; both !! uses depend on being called
     * inside that window.
     */
    private var binding: FragmentShowImageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowImageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which outlives its view, holds no reference to a destroyed view
        // hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.imageview.setImageResource(imageResource)
    }

}
