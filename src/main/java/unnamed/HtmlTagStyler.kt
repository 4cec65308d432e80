/*
 * Turns custom HTML tags into Android spans while Html builds its text. An opening tag leaves a
 * zero-length marker object at the current end of the output. The matching closing tag looks up
 * the last marker of that kind, and applySpans swaps it for styling spans over the text added in
 * between. Tag attributes are pulled from the XMLReader by reflection; only custom_styled_text
 * uses them. Typefaces come from the shared static fontProvider, which should be set before
 * parsing text that contains header tags or font-family attributes.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.google.android.material.color.MaterialColors
import org.xml.sax.XMLReader
import ru.ralvoza.financeapp.R
import ru.ralvoza.finance.core.utils.html.MutableForegroundColorSpan

/**
 * parseText is used only in the error log written when attribute reading fails.
 */
class HtmlTagStyler(
    val context: Context,
    val parseText: String
) : Html.TagHandler {
    /**
     * Html calls this for each opening and closing tag it does not handle itself, with output
     * holding everything converted so far.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Stays empty for closing tags and whenever reflective reading fails.
        var attributes = emptyMap<String, String>()
        if (opening) {
            // Html exposes no tag attributes, so they are read from the parser's current element
            try {
                // Each private field below must exist under exactly this name. A missing one
                // throws NoSuchFieldException, which the catch below turns into a log entry and
                // empty attributes.
                val elementField = xmlReader.javaClass.getDeclaredField("theNewElement")
                elementField.isAccessible = true
                val element = elementField.get(xmlReader)

                if (element != null) {
                    val attsField = element.javaClass.getDeclaredField("theAtts")
                    attsField.isAccessible = true
                    val atts = attsField.get(element)

                    val dataField = atts.javaClass.getDeclaredField("data")
                    dataField.isAccessible = true

                    // If the field does not hold an array, no attributes are read.
                    val data = dataField.get(atts) as? Array<*>
                    data?.let {
                        val lengthField = atts.javaClass.getDeclaredField("length")
                        lengthField.isAccessible = true
                        // length is the attribute count, not the size of data.
                        val length = lengthField.get(atts) as Int

                        val attributeMap = mutableMapOf<String, String>()
                        // For the second attribute (i = 1), the name is read from data[6] and the
                        // value from data[9].
                        for (i in 0 until length) {
                            // Each attribute takes five slots: the name is at offset 1, the value at offset 4
                            val key = it[(i * 5) + 1] as String
                            val value = it[(i * 5) + 4] as String
                            // A repeated attribute name keeps the last value.
                            attributeMap[key] = value
                        }
                        attributes = attributeMap
                    }
                }
            } catch (e: Exception) {
                // After logging, the tag is still processed, just without attributes.
                AppLogger.delegate.logMessage("Error when parse $parseText")
                AppLogger.delegate.logError(e)
            }
        }

        when {
            tag == "custom_styled_text" -> {
                if (opening) {
                    // The zero-length mark stays at this offset while text is appended after it,
                    // so getSpanStart at the closing tag gives where the tagged text began.
                    output.setSpan(
                        StyledTextSpan(attributes),
                        output.length,
                        output.length,
                        Spanned.SPAN_MARK_MARK
                    )
                } else {
                    val customSpan =
                        output.findLastSpan(StyledTextSpan::class.java) ?: return
                    try {
                        // Color.parseColor throws on a value it cannot parse, which sends the
                        // whole tag to the catch below, so no attribute styling is applied.
                        val colorSpan = customSpan.map["color"]?.let {
                            MutableForegroundColorSpan(Color.parseColor(it))
                        }

                        val fontName = customSpan.map["font-family"]
                        val fontSpan = fontName?.let {
                            // With no fontProvider set, the span is built with a null typeface.
                            CustomTypefaceSpan(fontProvider?.getTypeface(context, it))
                        }
                        val backgroundSpan = customSpan.map["background-color"]?.let {
                            BackgroundColorSpan(Color.parseColor(it))
                        }

                        // "14px" becomes 14, which is passed to dpToPixels, so the number is
                        // treated as dp. A value such as "12.5px" makes toInt throw and falls into
                        // the catch.
                        val fontSize = customSpan.map["font-size"]?.replace("px", "")
                            ?.let { AbsoluteSizeSpan(DimensionUtils.dpToPixels(context, it.toInt())) }

                        output.applySpans(
                            customSpan,
                            colorSpan,
                            backgroundSpan,
                            fontSize,
                            fontSpan
                        )
                    } catch (e: Exception) {
                        AppLogger.delegate.logError(e)
                        // Only removes the marker; the enclosed text gets none of the attribute
                        // styling.
                        output.applySpans(customSpan, null)
                    }
                }
            }

            // applySpans stores the enclosed text in the CopyableSpan before attaching it.
            tag == "selectable" -> when {
                opening -> output.setSpan(
                    UiAdapter,
                    output.length,
                    output.length,
                    Spanned.SPAN_MARK_MARK
                )

                else -> output.findLastSpan(UiAdapter::class.java)?.let {
                    output.applySpans(it, CopyableSpan())
                }
            }

            tag.startsWith("header") -> when {
                opening -> {
                    // The level is the tag's last character: "header3" gives level 3. A tag ending
                    // in anything but 1 to 6 places no marker.
                    val headerLevel = tag.lastOrNull()?.takeIf { it in '1'..'6' } ?: return
                    output.setSpan(
                        HeaderSpan(Character.getNumericValue(headerLevel)),
                        output.length,
                        output.length,
                        Spanned.SPAN_MARK_MARK
                    )
                }

                else -> {
                    val headerStartTag = output.findLastSpan(HeaderSpan::class.java) ?: return
                    output.applySpans(
                        headerStartTag,
                        RelativeSizeSpan(headerScales[headerStartTag.level] ?: 1f),
                        CustomTypefaceSpan(fontProvider?.getHeaderTypeface(context)),
                        ForegroundColorSpan(context.getColorByAttr(R.attr.primary_black_900))
                    )
                }
            }

            // Enclosed text is drawn at 80% of the surrounding size.
            tag == "small1" -> when {
                opening -> output.setSpan(
                    ChatViewHelper,
                    output.length,
                    output.length,
                    Spanned.SPAN_MARK_MARK
                )

                else -> output.findLastSpan(ChatViewHelper::class.java)?.let {
                    output.applySpans(it, RelativeSizeSpan(.8f))
                }
            }

            // positive and negative use separate marker objects so that each closing tag finds its
            // own kind of marker.
            tag == "positive" -> when {
                opening -> output.setSpan(
                    ServiceProvider,
                    output.length,
                    output.length,
                    Spanned.SPAN_MARK_MARK
                )
                else -> applyColorSpan(output, context, true)
            }

            tag == "negative" -> when {
                opening -> output.setSpan(
                    SwitchProvider,
                    output.length,
                    output.length,
                    Spanned.SPAN_MARK_MARK
                )
                else -> applyColorSpan(output, context, false)
            }

            // Enclosed text is drawn at 85% of the surrounding size.
            tag == "fraction" -> when {
                opening -> output.setSpan(
                    FractionSpan,
                    output.length,
                    output.length,
                    Spanned.SPAN_MARK_MARK
                )

                else -> output.findLastSpan(FractionSpan::class.java)?.let {
                    output.applySpans(it, RelativeSizeSpan(.85f))
                }
            }

            // The colour comes from the theme attribute primary_black_500, or black if the theme
            // lacks it.
            tag == "pale" -> when {
                opening -> output.setSpan(
                    PaleSpan,
                    output.length,
                    output.length,
                    Spanned.SPAN_MARK_MARK
                )
                else -> output.findLastSpan(PaleSpan::class.java)?.let {
                    output.applySpans(
                        it,
                        ForegroundColorSpan(context.getColorByAttr(R.attr.primary_black_500))
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * The zero-width markers an opening tag leaves (SPAN_MARK_MARK) until its closing tag styles the
     * text written since: selectable (UiAdapter), small1 (ChatViewHelper), positive (ServiceProvider),
     * negative (SwitchProvider), fraction, pale, header1-6 (with its level) and custom_styled_text
     * (with the tag's attributes).
     */
    private object UiAdapter
    private object ChatViewHelper
    private object ServiceProvider
    private object SwitchProvider
    private object FractionSpan
    private object PaleSpan
    private class HeaderSpan(val level: Int)
    private class StyledTextSpan(val map: Map<String, String>)

    companion object {
        /**
         * Static and mutable, so every instance shares whatever provider was set last.
         */
        @JvmField
        var fontProvider: TypefaceResolver? = null

        /** A colour theme attribute's colour (black when the theme lacks it). */
        private fun Context.getColorByAttr(attr: Int): Int = MaterialColors.getColor(this, attr, Color.BLACK)

        /**
         * Maps header level to the RelativeSizeSpan factor; it shrinks by 0.1 per level, from 1.5
         * down to 1.0.
         */
        @JvmField
        val headerScales: Map<Int, Float> = mapOf(
            1 to 1.5f,
            2 to 1.4f,
            3 to 1.3f,
            4 to 1.2f,
            5 to 1.1f,
            6 to 1.0f,
        )

        /**
         * colorGreen chooses both the marker to close (ServiceProvider or SwitchProvider) and the
         * theme colour (accent_green or accent_danger). With no open marker, nothing happens.
         */
        @JvmStatic
        fun applyColorSpan(editable: Editable, context: Context, colorGreen: Boolean) {
            val colorStartTag: Any? =
                if (colorGreen) editable.findLastSpan(ServiceProvider::class.java)
                else editable.findLastSpan(SwitchProvider::class.java)
            colorStartTag?.let {
                editable.applySpans(
                    it, ForegroundColorSpan(
                        context.getColorByAttr(
                            if (colorGreen) R.attr.accent_green
                            else R.attr.accent_danger
                        )
                    )
                )
            }
        }

        @JvmStatic
        fun <T> Editable.findLastSpan(kind: Class<T>): T? {
            // Searches the whole text and returns null when no span of the given type exists.
            val spans = getSpans(0, length, kind)
            return if (spans.isNotEmpty()) spans.last() else null
        }

        // Replaces the start marker with the given spans, covering the text written since the marker
        @JvmStatic
        fun Editable.applySpans(startTag: Any, vararg spans: Any?) {
            val start = getSpanStart(startTag)
            removeSpan(startTag)
            val end = length
            // An empty tag pair such as <pale></pale> still removes its marker but attaches no
            // spans.
            if (start != end) {
                for (span in spans) {
                    if (span is CopyableSpan) {
                        span.text = substring(start until end)
                    }
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the
                    // styling.
                    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
