/*
 * Gives formula pages a layout with three formula views and a legend, and holds the binding only
 * between onCreateView and onDestroyView. getPdfDocument builds a report from the element's name
 * heading, the three views in one call, the legend and a cover page. A subclass's showFormulas
 * must have set every expression beforehand.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import report.ReportBuilder

import it.Bratatix.calcoliilluminotecnici.databinding.FragmentFormBase3Binding

import kotlin.jvm.internal.a0_2

import m8.getNome

/**
 * Shared layout for pages with three formula views. Subclasses fill every view in showFormulas.
 */
abstract class FragmentFormulaBase3 : GeneralFragmentFormule() {
    var binding: FragmentFormBase3Binding? = null

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = ReportBuilder(requireContext())
        pdfBuilder.addHeading(getNome(element.nameRes, this))

        val elements = a0_2(1)
        // All three views go in one call; unlike the two-view layout, this one passes 30 rather
        // than 40.
        elements.a(
                30,
                binding!!.formula1View,
                binding!!.formula2View,
                binding!!.formula3View
        )

        elements.b(binding!!.legendaTextview)
        pdfBuilder.addElements(elements.a)

        pdfBuilder.addCoverPage()
        return pdfBuilder.build()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFormBase3Binding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the binding is nulled once the view is destroyed, a later getPdfDocument throws
        // on binding!!.
        binding = null
    }
}
