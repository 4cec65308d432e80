package unnamed

import android.content.Context
import android.graphics.Typeface

/** The app's fonts by the names the server's forms use (AppTypefaceStorage); null when a font can't be had. */
interface TypefaceStorage {
    fun loadDefaultTypeface(context: Context): Typeface?

    fun loadTypefaceByName(context: Context, name: String?): Typeface?
}
