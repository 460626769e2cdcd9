/*
 * Gives formula pages a layout with two formula views and a legend, inflated in onCreateView and
 * released in onDestroyView. getPdfDocument puts the heading, both views in one call, then the
 * legend and the cover page into a ReportBuilder. Subclasses must have filled the views in
 * showFormulas first.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import report.ReportBuilder

import it.Bratatix.calcoliilluminotecnici.databinding.FragmentFormBase2Binding

import kotlin.jvm.internal.a0_2

import m8.getNome

/**
 * Shared layout for pages with two formula views. Subclasses set both expressions and the legend
 * in showFormulas.
 */
abstract class FragmentFormulaBase2 : GeneralFragmentFormule() {
    var binding: FragmentFormBase2Binding? = null

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = ReportBuilder(requireContext())
        pdfBuilder.addHeading(getNome(element.nameRes, this))

        val elements = a0_2(1)
        // Both views are passed in a single call and handed over as views, so they must already
        // hold their expressions.
        elements.a(40, binding!!.formula1View, binding!!.formula2View)
        elements.b(binding!!.legendaTextview)
        pdfBuilder.addElements(elements.a)

        pdfBuilder.addCoverPage()
        return pdfBuilder.build()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFormBase2Binding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
