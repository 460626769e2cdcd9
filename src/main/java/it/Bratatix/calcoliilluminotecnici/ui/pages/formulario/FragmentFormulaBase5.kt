/*
 * Gives formula pages a layout with five formula views and a legend, held only between
 * onCreateView and onDestroyView. getPdfDocument adds the name heading, then the views in three
 * calls of two, two and one, then the legend and a cover page. A subclass's showFormulas must
 * therefore fill all five views first.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import report.ReportBuilder

import it.Bratatix.calcoliilluminotecnici.databinding.FragmentFormBase5Binding

import kotlin.jvm.internal.a0_2

import m8.getNome

abstract class FragmentFormulaBase5 : GeneralFragmentFormule() {
    var binding: FragmentFormBase5Binding? = null

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = ReportBuilder(requireContext())
        pdfBuilder.addHeading(getNome(element.nameRes, this))

        val elements = a0_2(1)
        elements.a(40, binding!!.formula1View, binding!!.formula2View)
        elements.a(30, binding!!.formula3View, binding!!.formula4View)
        // The fifth view is passed alone, with the same 30 as the second pair.
        elements.a(30, binding!!.formula5View)
        elements.b(binding!!.legendaTextview)
        pdfBuilder.addElements(elements.a)

        pdfBuilder.addCoverPage()
        return pdfBuilder.build()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFormBase5Binding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
