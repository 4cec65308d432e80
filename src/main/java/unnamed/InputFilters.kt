package unnamed

import android.text.InputFilter

/** An input filter that keeps only the typed characters matching [pattern] (a one-character regex such as "^[а-яА-Я]"). */
fun getInputFilterByPattern(pattern: String): InputFilter {
    val regex = Regex(pattern)
    return InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (regex.containsMatchIn(c.toString())) kept.append(c)
        }
        if (kept.length == end - start) null else kept
    }
}
