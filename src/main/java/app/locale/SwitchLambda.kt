/*
 * Routes each invoke call to one small action picked by kind, casting the stored target and the
 * argument to the types that action needs. Some kinds update screen or loader state and return
 * Unit, while others compute a String. Kind 0 is the one LanguageInstaller uses to record an
 * install session id. A kind that is not handled throws IllegalArgumentException, and a target or
 * argument of the wrong type fails with ClassCastException at its cast.
 */
package app.locale

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.widget.EditText
import android.widget.Spinner
import android.widget.TableRow


import com.google.firebase.vertexai.type.Content


import screenshot.ImageLoader
import app.list.CalculatorItem
import app.ui.support.BannerState
import app.utils.AppUtils
import ui.holders.SeekFormViewHolder

import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentRgbCmyk
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentRisparmioLampade
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityChatbot
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain


/**
 * One function object whose behaviour is chosen by [kind].
 *
 * The R8 build had merged lambdas of libraries that this build does not carry (kotlinx
 * serialization, coroutines channels, regex and collection internals, Firebase Sessions) into this
 * class; those kinds are library code, not the app's, and are not part of it here. Kinds 7, 8, 12
 * and 13 were copies of lambdas of the lumen/watt, lux/watt, total-flux and lux-meter screens from
 * another build, reading members that those screens do not have; the screens set up these
 * listeners themselves, so those kinds are not part of it either.
 */
class SwitchLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 is ignored by kinds 1, 6 and 14; every other kind reads it.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (target as LanguageInstaller).sessionId = p1 as Int
                return Unit
            }

            1 -> {
                // Runs the wrapped no-argument function and hands back whatever it returns.
                val function: Function0<*> = target as Function0<*>
                return function()
            }

            // Resolves string resource id p1 with the target used as the Context.
            4 -> return AppUtils.stringFor(target as Context, p1 as Int)
            5 -> {
                val imageLoader: ImageLoader = target as ImageLoader
                // A null bitmap is stored as is. Either way loading is cleared, so the loader
                // counts as finished.
                imageLoader.bitmap = p1 as Bitmap?
                imageLoader.loading = false
                return Unit
            }

            6 -> {
                // Gives the same constant for every input.
                return "*"
            }

            9 -> {
                val fragmentRgbCmyk: FragmentRgbCmyk = target as FragmentRgbCmyk
                // p1 is the type spinner position: 0 sets up the R, G, B form with three inputs, 1
                // sets up the C, M, Y, K form with four, and any other position throws.
                when (val intValue = p1 as Int) {
                    0 -> {
                        // Every binding!! throws NullPointerException when the fragment's binding
                        // is null.
                        val redBinding = fragmentRgbCmyk.binding!!
                        redBinding.labelThree.setText("R")
                        val greenBinding = fragmentRgbCmyk.binding!!
                        greenBinding.labelFour.setText("G")
                        val blueBinding = fragmentRgbCmyk.binding!!
                        blueBinding.labelFive.setText("B")
                        val firstTypeBinding = fragmentRgbCmyk.binding!!
                        firstTypeBinding.inputOne.setInputType(2)
                        val secondTypeBinding = fragmentRgbCmyk.binding!!
                        secondTypeBinding.inputTwo.setInputType(2)
                        val thirdTypeBinding = fragmentRgbCmyk.binding!!
                        thirdTypeBinding.inputThree.setInputType(2)
                        val rowBinding = fragmentRgbCmyk.binding!!
                        val tableRow = rowBinding.tableRow as TableRow
                        // The extra row is hidden in RGB mode and made visible again in the CMYK
                        // branch.
                        tableRow.visibility = 8
                        val firstInputBinding = fragmentRgbCmyk.binding!!
                        val firstInput = firstInputBinding.inputOne
                        val secondInputBinding = fragmentRgbCmyk.binding!!
                        val secondInput = secondInputBinding.inputTwo
                        val thirdInputBinding = fragmentRgbCmyk.binding!!
                        AppUtils.setupInputs(fragmentRgbCmyk, firstInput, secondInput, thirdInputBinding.inputThree)
                    }

                    1 -> {
                        val cyanBinding = fragmentRgbCmyk.binding!!
                        cyanBinding.labelThree.setText("C")
                        val magentaBinding = fragmentRgbCmyk.binding!!
                        magentaBinding.labelFour.setText("M")
                        val yellowBinding = fragmentRgbCmyk.binding!!
                        yellowBinding.labelFive.setText("Y")
                        val keyBinding = fragmentRgbCmyk.binding!!
                        keyBinding.labelSix.setText("K")
                        val firstTypeBinding = fragmentRgbCmyk.binding!!
                        firstTypeBinding.inputOne.setInputType(8194)
                        val secondTypeBinding = fragmentRgbCmyk.binding!!
                        secondTypeBinding.inputTwo.setInputType(8194)
                        val thirdTypeBinding = fragmentRgbCmyk.binding!!
                        thirdTypeBinding.inputThree.setInputType(8194)
                        val rowBinding = fragmentRgbCmyk.binding!!
                        val tableRow = rowBinding.tableRow as TableRow
                        tableRow.visibility = 0
                        val firstInputBinding = fragmentRgbCmyk.binding!!
                        val firstInput = firstInputBinding.inputOne
                        val secondInputBinding = fragmentRgbCmyk.binding!!
                        val secondInput = secondInputBinding.inputTwo
                        val thirdInputBinding = fragmentRgbCmyk.binding!!
                        val thirdInput = thirdInputBinding.inputThree
                        val fourthInputBinding = fragmentRgbCmyk.binding!!
                        // labelSeven is used as the fourth EditText, so the binding must hold an
                        // EditText there or this cast fails.
                        val fourthInput = fourthInputBinding.labelSeven as EditText
                        AppUtils.setupInputs(fragmentRgbCmyk, firstInput, secondInput, thirdInput, fourthInput)
                    }

                    else ->
                        throw IllegalArgumentException("Posizione spinner tipo non gestita: $intValue")
                }
                // All four fields are cleared after either branch, including the hidden fourth one
                // in RGB mode. Switching from CMYK to RGB and back therefore starts with empty
                // inputs.
                val clearFirstBinding = fragmentRgbCmyk.binding!!
                clearFirstBinding.inputOne.setText(null as CharSequence?)
                val clearSecondBinding = fragmentRgbCmyk.binding!!
                clearSecondBinding.inputTwo.setText(null as CharSequence?)
                val clearThirdBinding = fragmentRgbCmyk.binding!!
                clearThirdBinding.inputThree.setText(null as CharSequence?)
                val clearFourthBinding = fragmentRgbCmyk.binding!!
                val fourthInput = clearFourthBinding.labelSeven as EditText
                fourthInput.setText(null as CharSequence?)
                return Unit
            }

            11 -> {
                val text = target as String
                val builder = p1 as Content.Builder
                // Appends the target text to the Content builder passed in as p1.
                builder.addText(text)
                return Unit
            }

            14 -> {
                val lampade: FragmentRisparmioLampade = target as FragmentRisparmioLampade
                // Saves the spinner's current choice under the valuta key, and a selection that is
                // not a String is written as null. apply updates memory at once and writes to disk
                // in the background.
                val editor: SharedPreferences.Editor = lampade.getDefaultPreferences().edit()
                val binding: SeekFormViewHolder = lampade.binding!!
                val selectedItem = (binding.controlTwo as Spinner).selectedItem
                editor.putString("valuta", if (selectedItem is String) selectedItem else null)
                    .apply()
                return Unit
            }

            16 -> {
                val chatbot: ActivityChatbot = target as ActivityChatbot
                val item: CalculatorItem = p1 as CalculatorItem
                val none: Int = ActivityChatbot.NONE
                // A highlighted item gets the PRO-only suffix and any other item gets the free
                // one. For a highlighted item the result is its name, a space and (only for PRO
                // version).
                val availability = if (item.highlighted) "(only for PRO version)" else "(available on a free version)"
                return AppUtils.stringFor(chatbot, item.nameRes) + " " + availability
            }

            17 -> {
                val detail: ActivityDetail = target as ActivityDetail
                val newState: BannerState = p1 as BannerState
                val companion = ActivityDetail.Companion
                // The first state is only recorded, since bannerState is still null. After that,
                // any state other than CLOSED finishes the activity before being stored, while
                // CLOSED is just stored.
                if (detail.bannerState != null && newState != BannerState.CLOSED) {
                    detail.finish()
                }
                detail.bannerState = newState
                return Unit
            }

            18 -> {
                val main: ActivityMain = target as ActivityMain
                val newState: BannerState = p1 as BannerState
                val companion = ActivityMain.Companion
                val current = main.settings
                // On the first call settings is null and the state is simply stored. Later, only a
                // change of state hides the banner controller and clears lastElement; a repeat of
                // the same state just stores it again.
                if (current != null && newState != current) {
                    main.bannerController().hide()
                    main.lastElement = null
                }
                main.settings = newState
                return Unit
            }

            else ->
                throw IllegalArgumentException("SwitchLambda kind not handled: $kind")
        }
    }
}
