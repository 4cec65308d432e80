package unnamed

import android.content.Context
import android.graphics.Typeface

/**
 * The fonts HtmlTagStyler styles custom tags with (HtmlTagStyler.fontProvider): a font by the name a
 * custom_styled_text tag's font-family gives, and the headers' font. Null keeps the text's own font.
 */
interface TypefaceResolver {
    fun getTypeface(context: Context, name: String): Typeface?

    fun getHeaderTypeface(context: Context): Typeface?
}
