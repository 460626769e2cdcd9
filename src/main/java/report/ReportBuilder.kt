/*
 * Builds a PDF report by adding elements in order to one PdfDocumentLayout, which starts with a
 * first-page offset from ViewUtils and is written out by build. The heading, centered-text, image
 * and result helpers each style one element and pass it through addElement, which can put a fixed
 * spacer in front of it. addContent and addResult place content under a titled section. The
 * companion builds a footer row with the app icon, name, version and a web address and sets it on
 * the document. Every add must come before build, which writes whatever has been added so far.
 */
package report

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import common.ColumnWidths
import it.Bratatix.calcoliilluminotecnici.R
import app.pdf.layout.Alignment
import app.pdf.layout.PdfDocumentLayout
import app.pdf.layout.PdfElement
import app.pdf.layout.PdfFixedElement
import app.pdf.layout.PdfHorizontalLayout
import app.pdf.layout.PdfImageElement
import app.pdf.layout.PdfTableLayout
import app.pdf.layout.PdfTextElement
import app.pdf.layout.PdfVerticalLayout
import app.pdf.layout.TextStyle
import style.Color2
import style.Margin
import style.Padding
import utils.ViewUtils
import views.DialogUtils

class ReportBuilder(val context: Context) {
    val document: PdfDocumentLayout

    init {
        document = PdfDocumentLayout()
        document.firstPage = ViewUtils.getFirstPageOffset(context)
    }

    /**
     * A positive verticalSpacing puts a PdfFixedElement built from it in front of the element,
     * while zero or a negative value adds the element alone.
     */
    fun addElement(element: PdfElement, verticalSpacing: Int) {
        if (verticalSpacing > 0) {
            document.addElement(
                PdfFixedElement(
                    verticalSpacing,
                    0
                )
            )
        }
        document.addElement(element)
    }

    fun addStringResource(@StringRes idRes: Int) {
        val textString = context.getString(idRes)
        addHeading(textString)
    }

    fun addHeading(textString: String) {
        val headingElement = PdfTextElement(
            textString
        )
        headingElement.applyStyle(TextStyle.H1)
        headingElement.alignment = Layout.Alignment.ALIGN_CENTER
        addElement(headingElement, 0)
    }

    fun addSectionTitle(verticalSpacing: Int) {
        // The spacer is added whatever the value, and both calls pass 0 so addElement adds no
        // second spacer.
        addElement(PdfFixedElement(verticalSpacing, 0), verticalSpacing = 0)

        val title = PdfTextElement(context.getString(R.string.risultato))
        title.padding = Padding(10, 10, 10, 10)
        title.backgroundColor = Color2(Color2.DEFAULT_COLOR, 0)
        title.alignment = Layout.Alignment.ALIGN_CENTER
        title.paint.textSize = 14f

        addElement(title, verticalSpacing = 0)
    }

    fun addContent(content: PdfElement) {
        // The content is flattened through ViewUtils first, then a section title with spacing 35
        // and a further spacer of 20 go ahead of it.
        val elements = ViewUtils.toElementList(content)
        addSectionTitle(verticalSpacing = 35)
        addElement(PdfFixedElement(20, 0), verticalSpacing = 0)

        // Only text cells sitting directly in table rows are restyled to H4, and every other
        // element keeps its style.
        elements.forEach { element ->
            if (element is PdfTableLayout) {
                element.rows.forEach {
                    it.elements.forEach { cell ->
                        if (cell is PdfTextElement) {
                            cell.applyStyle(TextStyle.H4)
                        }
                    }
                }
            }
        }

        // addElements bypasses addElement, so no spacers go between the content elements.
        addElements(elements)
    }

    fun addElements(elements: List<PdfElement>) {
        elements.forEach { document.addElement(it) }
    }

    fun addCenteredText(@StringRes idRes: Int, verticalSpacing: Int) {
        val text = context.getString(idRes)
        val textElement = PdfTextElement(text)
        textElement.applyStyle(TextStyle.H3)
        textElement.alignment = Layout.Alignment.ALIGN_CENTER
        addElement(textElement, verticalSpacing)
    }

    fun addImage(@DrawableRes idRes: Int, verticalSpacing: Int) {
        val img = ContextCompat.getDrawable(context, idRes)
        val imgTecnica = PdfImageElement(img, null, null)
        imgTecnica.scale = 0.2
        imgTecnica.tint = null
        addElement(imgTecnica, verticalSpacing)
    }

    fun addResult(view: TextView) {
        val txt = DialogUtils.getResultText(view)
        val result = PdfTextElement(txt)
        result.applyStyle(TextStyle.H3)
        result.alignment = Layout.Alignment.ALIGN_CENTER
        // The result goes through addContent, so it lands under the section title and not straight
        // after the previous element.
        addContent(result)
    }

    fun build(): PdfDocument {
        // pageNumber is reset first so that page counting for this write starts at 0.
        document.pageNumber = 0
        val pdfDocument = document.pdfDocument
        document.writePage(pdfDocument)
        return pdfDocument
    }

    /** Puts the app's footer on the document's pages (see the companion's addCoverPage). */
    fun addCoverPage() = addCoverPage(this)

    companion object {
        @JvmStatic
        fun addCoverPage(builder: ReportBuilder) {
            // Widths 10 and 90: the icon takes the first column, and the title and web address,
            // stacked vertically, take the second.
            val mCoverPage = PdfHorizontalLayout(ColumnWidths(intArrayOf(10, 90)))
            mCoverPage.padding = Padding(10, 0, 11)
            mCoverPage.postDrawListener = Margin(0, 23)
            mCoverPage.alignment = Alignment.CENTER
            val context = builder.context

            // App icon
            val appIconSize = 25
            val img = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
            val appIcon = PdfImageElement(
                img,
                appIconSize,
                appIconSize
            )
            appIcon.alignment = Layout.Alignment.ALIGN_NORMAL
            mCoverPage.addElement(appIcon)

            // App info
            val appInfo = PdfVerticalLayout()
            val appTitle = context.getString(context.applicationInfo.labelRes)
            // A missing package info leaves the version empty
            val appVersion = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            // With the label Lux and version 2.1 this reads "Lux v2.1 (Android)", and a null
            // version, whether caught or returned, gives "Lux v (Android)".
            val appTitleAndVersion = appTitle + " v" + (appVersion ?: "") + " (Android)"
            val appTitleElement = PdfTextElement(appTitleAndVersion)
            appInfo.addElement(appTitleElement)

            val appWebsite = "https://www.vendor.example"
            val appUrl = PdfTextElement(appWebsite)
            appUrl.applyStyle(TextStyle.BODY)
            appInfo.addElement(appUrl)
            mCoverPage.addElement(appInfo)

            // The footer gets the document as its parent before it is set as the footer, and the
            // document is then marked splittable.
            mCoverPage.parent = builder.document
            builder.document.footer = mCoverPage
            builder.document.isSplittable = true
        }
    }
}
