package app.locale

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.widget.EditText
import android.widget.Spinner
import android.widget.TableRow

import androidx.datastore.core.CorruptionException

import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer
import com.google.firebase.vertexai.type.Content

import g5.SFt.qXzKXQhBkt

import n7.ChannelHolder
import app.channels.ChannelSource
import app.collections.BaseCollection
import app.images.ImageLoader
import app.json.SettingsNode
import io.writer.TreeEditor
import app.list.CalculatorItem
import app.model.EnumDescriptor
import app.model.ScaleType
import app.model.SerialDescriptorBuilder
import app.model.TypeDescriptor
import app.reflect.DescriptorFactory
import app.serial.PolymorphicDescriptor
import app.serial.SingletonSerializer
import app.serial.TextSerializer
import app.serial.TripleValueSerializer
import app.serialization.BaseClassSerializer
import app.text.IndexedGroups
import app.ui.support.BannerState
import app.ui.support.FieldLinker
import app.utils.AppUtils
import app.views.ViewUtils
import lighting.ConversionItem
import ui.holders.SeekFormViewHolder

import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLumenWattBase
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuxWattBase
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentRgbCmyk
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFlussoTotale
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentLuxmetro
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentRisparmioLampade
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityChatbot
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain

import kotlin.jvm.internal.Ref

/** One function object whose behaviour is chosen by [kind]. */
class SwitchLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Always uses kind 10, so invoking it clears the channel on the holder; the source argument is
     * not kept.
     */
    constructor(channel: ChannelHolder, source: ChannelSource) : this(channel, 10)

    /**
     * Each branch casts target and p1 to the types that kind expects, so a wrong pairing fails
     * with ClassCastException rather than being ignored.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (target as LanguageInstaller).sessionId = p1 as Int
                return Unit
            }

            1 -> {
                val function: Function0<*> = target as Function0<*>
                return function()
            }

            2 -> return (target as IndexedGroups).groupAt(p1 as Int)
            // Returns a placeholder when the element is the collection itself, so printing a
            // collection that contains itself does not recurse forever.
            3 -> return if (p1 === target as BaseCollection) "(this Collection)" else p1.toString()
            4 -> return AppUtils.stringFor(target as Context, p1 as Int)
            5 -> {
                val imageLoader: ImageLoader = target as ImageLoader
                // The bitmap may be null, for a failed load; loading is cleared either way so the
                // loader is not left in a pending state.
                imageLoader.bitmap = p1 as Bitmap?
                imageLoader.loading = false
                return Unit
            }

            6 -> {
                return "*"
            }

            7 -> {
                val base: FragmentLumenWattBase = target as FragmentLumenWattBase
                val intValue = p1 as Int
                // The spinner position indexes ConversionItem.items directly, so a position past
                // the end of that list throws.
                val text = ConversionItem.items[intValue].value.toString()
                val inputBinding = base.binding!!
                inputBinding.resultInput.setText(text)
                val cursorBinding = base.binding!!
                // Cursor is moved after setText so typing continues at the end of the inserted
                // value.
                ViewUtils.moveCursorToEnd(cursorBinding.resultInput)
                return Unit
            }

            8 -> {
                val base: FragmentLuxWattBase = target as FragmentLuxWattBase
                val intValue = p1 as Int
                val text = ConversionItem.items[intValue].value.toString()
                val inputBinding = base.binding!!
                inputBinding.inputTwo.setText(text)
                val cursorBinding = base.binding!!
                ViewUtils.moveCursorToEnd(cursorBinding.inputTwo)
                return Unit
            }

            // Position 0 switches the form to RGB (three integer fields, extra row hidden) and 1
            // switches it to CMYK (four decimal fields, row shown); any other position throws.
            9 -> {
                val fragmentRgbCmyk: FragmentRgbCmyk = target as FragmentRgbCmyk
                when (val intValue = p1 as Int) {
                    0 -> {
                        val redBinding = fragmentRgbCmyk.binding!!
                        redBinding.labelThree.setText("R")
                        val greenBinding = fragmentRgbCmyk.binding!!
                        greenBinding.labelFour.setText("G")
                        val blueBinding = fragmentRgbCmyk.binding!!
                        blueBinding.labelFive.setText("B")
                        val firstTypeBinding = fragmentRgbCmyk.binding!!
                        // Input type 2 is plain numeric input, so RGB fields accept whole numbers
                        // only.
                        firstTypeBinding.inputOne.setInputType(2)
                        val secondTypeBinding = fragmentRgbCmyk.binding!!
                        secondTypeBinding.inputTwo.setInputType(2)
                        val thirdTypeBinding = fragmentRgbCmyk.binding!!
                        thirdTypeBinding.inputThree.setInputType(2)
                        val rowBinding = fragmentRgbCmyk.binding!!
                        val tableRow = rowBinding.tableRow as TableRow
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
                        // 8194 is numeric input with the decimal flag added (2 + 8192), so CMYK
                        // fields accept fractions.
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
                        val fourthInput = fourthInputBinding.labelSeven as EditText
                        AppUtils.setupInputs(fragmentRgbCmyk, firstInput, secondInput, thirdInput, fourthInput)
                    }

                    else ->
                        throw IllegalArgumentException("Posizione spinner tipo non gestita: $intValue")
                }
                // All fields are cleared after a mode switch so values typed for one colour model
                // are not read as the other.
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

            10 -> {
                val holder = target as ChannelHolder
                holder.setChannel(null)
                return Unit
            }

            11 -> {
                val text = target as String
                val builder = p1 as Content.Builder
                builder.addText(text)
                return Unit
            }

            12 -> {
                val totale: FragmentFlussoTotale = target as FragmentFlussoTotale
                when (val position = p1 as Int) {
                    0 -> {
                        // Position 0 links lumen to area and area to ratio, while position 1 links
                        // lumen to watt only; refreshViews then runs for either mode.
                        totale.setLightMode(true)
                        val lumenBinding = totale.binding!!
                        val lumenField = lumenBinding.lumenField
                        val areaBinding = totale.binding!!
                        FieldLinker.link(lumenField, areaBinding.areaField)
                        val areaSourceBinding = totale.binding!!
                        val areaField = areaSourceBinding.areaField
                        val ratioBinding = totale.binding!!
                        FieldLinker.link(areaField, ratioBinding.ratioField)
                    }

                    1 -> {
                        totale.setLightMode(false)
                        val lumenBinding = totale.binding!!
                        val lumenField = lumenBinding.lumenField
                        val wattBinding = totale.binding!!
                        FieldLinker.link(lumenField, wattBinding.wattField)
                    }

                    else ->
                        throw IllegalArgumentException("Posizione spinner luce non gestita: $position")
                }
                totale.refreshViews()
                return Unit
            }

            13 -> {
                val luxmetro: FragmentLuxmetro = target as FragmentLuxmetro
                // Resets the accumulated reading and the sample count together, so an average over
                // them starts again from zero.
                luxmetro.luminance = 0
                luxmetro.samples = 0
                return Unit
            }

            14 -> {
                val lampade: FragmentRisparmioLampade = target as FragmentRisparmioLampade
                val editor: SharedPreferences.Editor = lampade.getDefaultPreferences().edit()
                val binding: SeekFormViewHolder = lampade.binding!!
                val selectedItem = (binding.controlTwo as Spinner).selectedItem
                // Saves null when the selected item is not a String, which leaves no usable
                // currency value stored.
                editor.putString("valuta", if (selectedItem is String) selectedItem else null)
                    .apply()
                return Unit
            }

            15 -> {
                val serializer: BaseClassSerializer = target as BaseClassSerializer
                val builder: SerialDescriptorBuilder = p1 as SerialDescriptorBuilder
                // The descriptor has two elements in a fixed order: a type field first, then the
                // value, described as polymorphic over the base class's name.
                SerialDescriptorBuilder.addElement(builder, qXzKXQhBkt.fWlVMAPobZWU, TextSerializer.descriptor)
                SerialDescriptorBuilder.addElement(
                    builder,
                    "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + (serializer.baseClass as kotlin.jvm.internal.f_2).f() + ">",
                        ScaleType.DEFAULT,
                        emptyArray<TypeDescriptor>()
                    )
                )
                // Clears any annotations the builder already held, so none are carried over onto
                // this descriptor.
                builder.annotations = emptyList()
                return Unit
            }

            16 -> {
                val chatbot: ActivityChatbot = target as ActivityChatbot
                val item: CalculatorItem = p1 as CalculatorItem
                val none: Int = ActivityChatbot.NONE
                // Items with highlighted set are labelled as PRO-only, and all other items are
                // labelled as free.
                val availability = if (item.highlighted) "(only for PRO version)" else "(available on a free version)"
                return AppUtils.stringFor(chatbot, item.nameRes) + " " + availability
            }

            17 -> {
                val detail: ActivityDetail = target as ActivityDetail
                val newState: BannerState = p1 as BannerState
                val companion = ActivityDetail.Companion
                // Finishes the activity only on a banner state change after the first one, when
                // the new state is not CLOSED; the first state is just recorded.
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
                // Hides the banner and drops lastElement only when an earlier state exists and
                // differs from the new one.
                if (current != null && newState != current) {
                    main.bannerController().hide()
                    main.lastElement = null
                }
                main.settings = newState
                return Unit
            }

            19 -> {
                val descriptor: EnumDescriptor = target as EnumDescriptor
                val index = p1 as Int
                // Builds "name: descriptorName" for one enum element; the index must be valid for
                // both lists.
                return descriptor.elementNames[index].toString() + ": " + descriptor.elementDescriptors[index].getName()
            }

            20 -> {
                val serializer: SingletonSerializer = target as SingletonSerializer
                val builder: SerialDescriptorBuilder = p1 as SerialDescriptorBuilder
                val annotations = serializer.annotationList as List<Any?>
                builder.annotations = annotations
                return Unit
            }

            21 -> {
                val descriptor: PolymorphicDescriptor = target as PolymorphicDescriptor
                val index = p1 as Int
                return descriptor.elementNames[index].toString() + ": " + descriptor.elementDescriptorAt(index).getName()
            }

            22 -> {
                val serializer: TripleValueSerializer = target as TripleValueSerializer
                val builder: SerialDescriptorBuilder = p1 as SerialDescriptorBuilder
                SerialDescriptorBuilder.addElement(builder, "first", serializer.firstSerializer.descriptor)
                SerialDescriptorBuilder.addElement(builder, "second", serializer.secondSerializer.descriptor)
                SerialDescriptorBuilder.addElement(builder, "third", serializer.thirdSerializer.descriptor)
                return Unit
            }

            23 -> {
                val editor: TreeEditor = target as TreeEditor
                val node: SettingsNode = p1 as SettingsNode
                // Stores the node under the most recent tag; tags must not be empty, or last()
                // throws.
                editor.putNode(editor.tags.last() as String, node)
                return Unit
            }

            24 -> {
                val ref = target as Ref.ObjectRef<Any?>
                val node: SettingsNode = p1 as SettingsNode
                // Captures the node into the shared reference so the caller can read it after the
                // callback has run.
                ref.element = node
                return Unit
            }

            else ->
                return FirebaseSessionsComponent.MainModule.Companion.d(
                    target as SessionDataSerializer,
                    p1 as CorruptionException
                )
        }
    }
}
