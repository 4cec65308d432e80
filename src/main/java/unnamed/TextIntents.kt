package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Intents for contacting: write an e-mail, dial a phone number. */
object TextIntents {

    /** A mailto intent for [email], or null when the address is blank or no app can send mail. */
    @JvmStatic
    fun emailIntent(email: String?, context: Context?): Intent? {
        if (email.isNullOrBlank() || context == null) return null
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.trim()))
        return intent.takeIf { it.resolveActivity(context.packageManager) != null }
    }

    /** A dial intent for [phone] (digits and a leading plus kept), or null when it has no digits. */
    @JvmStatic
    fun phoneIntent(phone: String?, context: Context?): Intent? {
        if (context == null) return null
        val number = phone.orEmpty().filter { it.isDigit() || it == '+' }
        if (number.none { it.isDigit() }) return null
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        return intent.takeIf { it.resolveActivity(context.packageManager) != null }
    }

    /** A share intent carrying the file at [uri] of [mimeType], readable by the app it goes to. */
    @JvmStatic
    fun shareFile(mimeType: String, uri: android.net.Uri): Intent =
        Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    /** A share intent carrying [text] as plain text. */
    @JvmStatic
    fun plainText(text: String): Intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
}
