package it.lannono.androidutils.ui.view

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.listeners.CaseClickListener
import app.ui3.Attributes
import strings.StringUtils
import views.ViewUtils
import handlers.LinkClickListener
import it.Bratatix.calcoliilluminotecnici.R
import java.util.Calendar

class TopAboutView constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    
    @JvmField
    var logoTouchCount = 0
    
    var resIdIcona: Int = 0
        set(res) {
            if (res != 0)
                iconaImageView.setImageResource(res)
            field = res
        }
    
    var appName: String? = null
        set(value) {
            // The version suffix stays empty if the package lookup fails or reports no version
            // name, so only a bare "v" follows the name.
            var version = ""
            val context = context
            val pm = context.packageManager
            try {
                val versionName = pm.getPackageInfo(context.packageName, 0).versionName
                if (versionName != null)
                    version = versionName
            } catch (_: PackageManager.NameNotFoundException) {
            }
            val textAppVersion = String.format("%s v%s", value, version)
            appTextView.text = textAppVersion
            field = value
        }
    
    var creatoDaText: String? = null
        set(value) {
            if (value != null)
                // A null value clears the line instead of showing the author name alone.
                creatoDaTextView.text = String.format("%s %s", value, "Mario Rossi")
            else
                creatoDaTextView.text = null
            field = value
        }
    
    var copyrightYear: Int = 0
        set(anno) {
            val annoAttuale = Calendar.getInstance()[Calendar.YEAR]
            
            var prefix: String
            // A year before the current one yields a range ending at the current year, built by
            // StringUtils.formatRange; the current or a later year is shown alone with the ©
            // prefix.
            if (anno < annoAttuale)
                prefix = StringUtils.formatRange(anno, annoAttuale, "©", "-")
            else
                prefix = StringUtils.formatWithPrefix(anno, "©")
            val text = prefix + " Copyright Example Soft di Mario Rossi.\nAll rights reserved."
            copyrightTextView.text = text
            
            field = anno
        }
    
    var primaryColor: Int = 0
        set(color) {
            // separatore1 is optional in the layout, so it is recoloured only when present;
            // separatore2 is required.
            separatore1?.color = color
            separatore2.color = color
            
            appTextView.setTextColor(color)
            
            field = color
        }
    
    var linkColor: Int = 0
        set(color) {
            // Both the plain and link text colours are set, so the website text keeps one colour
            // whether or not it renders as a link.
            sitoTextView.setTextColor(color)
            sitoTextView.setLinkTextColor(color)
            field = color
        }
    
    var on7thTouchLogoListener: Runnable? = null
    
    val iconaImageView: ImageView
    val appTextView: TextView
    val creatoDaTextView: TextView
    val copyrightTextView: TextView
    val logoImageView: ImageView
    val sitoTextView: TextView
    val separatore1: SeparatoreSfumato? // può essere null
    val separatore2: SeparatoreSfumato
    
    init {
        // Inflated unattached so the children can be looked up and configured before the whole
        // tree is added with addView at the end.
        val view = LayoutInflater.from(context).inflate(R.layout.top_about_view, this, false)
        
        iconaImageView = view.findViewById<ImageView>(R.id.icona_imageview)!!
        appTextView = view.findViewById<TextView>(R.id.app_textview)!!
        creatoDaTextView = view.findViewById<TextView>(R.id.creato_da_textview)!!
        copyrightTextView = view.findViewById<TextView>(R.id.copyright_textview)!!
        logoImageView = view.findViewById<ImageView>(R.id.logo_imageview)!!
        sitoTextView = view.findViewById<TextView>(R.id.sito_textview)!!
        separatore1 = view.findViewById<SeparatoreSfumato>(R.id.separatore1)
        separatore2 = view.findViewById<SeparatoreSfumato>(R.id.separatore2)!!
        
        val ta = context.theme.obtainStyledAttributes(
            attrs, Attributes.colorAttrs, 0, 0
        )
        resIdIcona = ta.getResourceId(3, 0)
        appName = ta.getString(0)
        creatoDaText = ta.getString(2)
        copyrightYear = ta.getInt(1, 0)
        primaryColor = ta.getColor(5, Color.RED)
        linkColor = ta.getColor(4, Color.RED)
        ta.recycle()
        
        ViewUtils.setClickableLink(sitoTextView, WEBSITE, LinkClickListener(3))
        logoImageView.setOnClickListener(
            CaseClickListener(this, 2)
        )
        
        addView(view)
    }
    
    companion object {
        private const val WEBSITE = "www.examplesoft.example"
    }
}
