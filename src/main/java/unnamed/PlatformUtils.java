package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.security.keystore.KeyGenParameterSpec;
import android.text.Html;
import android.text.Spanned;
import android.view.PointerIcon;

import java.util.concurrent.CompletableFuture;

/**
 * Abstract utility class for platform-specific functionality.
 */
public abstract class PlatformUtils {

    /**
     * Converts HTML text to Spanned with a custom tag handler.
     */
    public static Spanned fromHtmlText(String html, HtmlTagStyler handler) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, null, handler);
    }

    /**
     * Loads the system hand pointer icon.
     */
    public static PointerIcon systemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    /**
     * Sets biometric invalidation on KeyGenParameterSpec.Builder.
     */
    public static void setBiometricInvalidation(KeyGenParameterSpec.Builder builder) {
        builder.setInvalidatedByBiometricEnrollment(true);
    }

    /**
     * Completes a CompletableFuture exceptionally.
     */
    public static void completeFutureWithError(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }

    /**
     * Compares LocaleList with equals method.
     */
    public static boolean localeListEquals(Object list1, LocaleList list2) {
        return list2.equals(list1);
    }
}
