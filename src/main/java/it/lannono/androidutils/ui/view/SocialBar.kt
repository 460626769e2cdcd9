/*
 * Row of social network icons that each open the matching page when tapped. The layout is inflated
 * straight into this bar, every icon gets this view as its click listener, and onClick routes by
 * view id to PageOpener, except for Facebook, which first tries the native app.
 */
package it.lannono.androidutils.ui.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.firebase.remoteconfig.interop.Go.OkVzQOabNNvJ
import app.ui.support.PageOpener
import it.Bratatix.calcoliilluminotecnici.R

class SocialBar constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * Created once per bar with the view's context and reused by every click.
     */
    private val linkOpener = PageOpener(this.context)
    
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.social_bar, this, true)
        
        // The non-null assertions make construction crash if the social_bar layout lacks any of
        // the six icons.
        view.findViewById<ImageView>(R.id.facebook_imageview)!!.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.twitter_imageview)!!.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.linkedin_imageview)!!.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.youtube_imageview)!!.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.instagram_imageview)!!.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.tiktok_imageview)!!.setOnClickListener(this)
    }
    
    override fun onClick(view: View) {
        val id = view.id
        
        val linkOpener: PageOpener = linkOpener
        // Views with any other id fall through and nothing happens.
        when (id) {
            R.id.facebook_imageview -> {
                // Prova ad aprire la pagina nell'app di Facebook, altrimenti nel browser
                try {
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/ExampleSoft")
                    )
                    context.startActivity(intent)
                } catch (e: Exception) {
                    linkOpener.openLink("https://www.facebook.com/ExampleSoft")
                }
            }
            R.id.twitter_imageview -> linkOpener.openLink(
                "https://twitter.com/example_soft"
            )
            // The address comes from a constant rather than a literal.
            R.id.linkedin_imageview -> linkOpener.openLink(
                OkVzQOabNNvJ.KBYzrhnV
            )
            R.id.youtube_imageview -> linkOpener.openLink(
                "https://www.youtube.com/channel/UCexampleChannel000000000"
            )
            R.id.instagram_imageview -> linkOpener.openLink(
                "https://www.instagram.com/examplesoft/"
            )
            R.id.tiktok_imageview -> linkOpener.openLink(
                "https://www.tiktok.com/@example.soft"
            )
        }
    }
}
