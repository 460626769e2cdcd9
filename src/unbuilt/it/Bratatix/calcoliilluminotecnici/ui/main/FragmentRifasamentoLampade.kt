/*
 * Hosts a form of five input fields and two buttons, and can export those inputs plus the results
 * layout to a PDF. onCreateView inflates the binding, and onViewCreated prepares the result
 * animator and the edit texts. It then hands both buttons to RifasamentoClickListener with
 * different integer arguments; no calculation is done in this class itself. getPdfDocument reads
 * the bound views directly, so it must run while binding is non-null, between onCreateView and
 * onDestroyView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import D1.RifasamentoClickListener

import L1.ConversionItem
import L1.FragmentInfo
import L1.GuideContent

import O1.PdfTable

import S1.ResultAnimator

import Y1.PotenzaSpecificaBinding

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import N2.ColumnWidths

import Q1.PdfBuilder

import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo

import r2.FragmentHelper

class FragmentRifasamentoLampade : GeneralFragmentCalcolo() {

    /**
     * Cleared in onDestroyView; every binding!! below throws if used once the view is gone.
     */
    private var binding: PotenzaSpecificaBinding? = null
    private lateinit var animationRisultati: ResultAnimator

    /**
     * Always true, regardless of the state of the inputs.
     */
    override val needsLoadingDialog: Boolean
        get() = true

    /**
     * Supplies the guide text and five conversion items from fixed integers passed through as
     * given.
     */
    override fun getDataProvider(): FragmentInfo {
        val fragmentInfo = FragmentInfo()
        fragmentInfo.guideContent = GuideContent().apply {
            textIds = intArrayOf(
                2131886677
            )
        }
        fragmentInfo.conversionItems = listOf(
            ConversionItem(
                name = 2131887256,
                shortcuts = intArrayOf(
                    2131886687
                )
            ),
            ConversionItem(
                name = 2131886553,
                shortcuts = intArrayOf(
                    2131886618
                )
            ),
            ConversionItem(
                name = 2131887032,
                shortcuts = intArrayOf(
                    2131886668
                )
            ),
            ConversionItem(
                name = 2131886448,
                shortcuts = intArrayOf(
                    2131886611
                )
            ),
            ConversionItem(
                name = 2131886446,
                shortcuts = intArrayOf(
                    2131886610
                )
            )
        )
        return fragmentInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = PotenzaSpecificaBinding.inflate(
            inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.layoutRisultati)
        // Prepares the results layout before any result is shown.
        animationRisultati.initView()

        FragmentHelper.setupEditTexts(
            this,
            binding!!.editPotenzaReattivaCondensatori,
            binding!!.editFattorePotenza,
            binding!!.editNuovoFattorePotenza,
            binding!!.editUsoGiornaliero,
            binding!!.editCostoRifasamento
        )

        // Both buttons use the same listener class, told apart by 0 and 1; the calculate button
        // also gets its label from FragmentHelper.
        binding!!.buttonRifasamento.setOnClickListener(RifasamentoClickListener(this, 0))

        val buttonCalcolaText = FragmentHelper.getButtonText(this, 2131887242)
        binding!!.buttonCalcola.text = buttonCalcolaText
        binding!!.buttonCalcola.setOnClickListener(RifasamentoClickListener(this, 1))
    }

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.addTitle(element.title)

        // Label, value and unit columns, with widths adding up to 100.
        val table = PdfTable(ColumnWidths(50, 30, 20))
        table.addRow(
            binding!!.textPotenzaReattivaCondensatori,
            binding!!.editPotenzaReattivaCondensatori,
            binding!!.unitPotenzaReattivaCondensatori
        )
        table.addRow(
            binding!!.textFattorePotenza,
            binding!!.editFattorePotenza,
            binding!!.unitFattorePotenza
        )
        table.addRow(
            binding!!.textNuovoFattorePotenza,
            binding!!.editNuovoFattorePotenza,
            binding!!.unitNuovoFattorePotenza
        )
        // These two rows have no unit view, so their third column stays empty.
        table.addRow(
            binding!!.textUsoGiornaliero,
            binding!!.editUsoGiornaliero
        )
        table.addRow(
            binding!!.textCostoRifasamento,
            binding!!.editCostoRifasamento
        )
        pdfBuilder.addTable(table, 30)
        // The results layout goes into the PDF as a whole rather than as a table, carrying
        // whatever it currently displays.
        pdfBuilder.addText(binding!!.layoutRisultati)
        pdfBuilder.closePage()

        return pdfBuilder.build()
    }
}
