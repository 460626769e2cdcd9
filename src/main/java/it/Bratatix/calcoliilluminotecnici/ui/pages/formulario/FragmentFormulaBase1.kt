package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import report.ReportBuilder

import it.Bratatix.calcoliilluminotecnici.databinding.FragmentFormBase1Binding

import kotlin.jvm.internal.a0_2

import m8.getNome

/**
 * Shared layout for formula pages with a single formula view. Subclasses only fill the views in
 * showFormulas.
 */
abstract class FragmentFormulaBase1 : GeneralFragmentFormule() {
    /**
     * Valid only while the view exists; the PDF getter and subclasses dereference it with !!.
     */
    var binding: FragmentFormBase1Binding? = null

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = ReportBuilder(requireContext())
        pdfBuilder.addHeading(getNome(element.nameRes, this))

        val elements = a0_2(1)
        // The PDF takes the view itself, so it must already hold the expression set by
        // showFormulas.
        elements.a(40, binding!!.formulaView)
        elements.b(binding!!.legendaTextview)
        pdfBuilder.addElements(elements.a)

        pdfBuilder.addCoverPage()
        return pdfBuilder.build()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFormBase1Binding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed views are not retained.
        binding = null
    }
}
