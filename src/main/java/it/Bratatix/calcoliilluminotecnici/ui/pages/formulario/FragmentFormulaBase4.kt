/*
 * Gives formula pages a layout with four formula views and a legend. getPdfDocument adds the name
 * heading, then the views as two pairs, the first pair with 40 and the second with 30, then the
 * legend and the cover page. Every view must already hold the expression set by a subclass's
 * showFormulas.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import report.ReportBuilder

import it.Bratatix.calcoliilluminotecnici.databinding.FragmentFormBase4Binding

import kotlin.jvm.internal.a0_2

import m8.getNome

abstract class FragmentFormulaBase4 : GeneralFragmentFormule() {
    var binding: FragmentFormBase4Binding? = null

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = ReportBuilder(requireContext())
        pdfBuilder.addHeading(getNome(element.nameRes, this))

        val elements = a0_2(1)
        elements.a(40, binding!!.formula1View, binding!!.formula2View)
        elements.a(30, binding!!.formula3View, binding!!.formula4View)
        elements.b(binding!!.legendaTextview)
        pdfBuilder.addElements(elements.a)

        pdfBuilder.addCoverPage()
        return pdfBuilder.build()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The local val lets the root be returned without binding!!.
        val binding = FragmentFormBase4Binding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
