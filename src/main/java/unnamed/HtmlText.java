package unnamed;
import kotlin.text.StringsKt;
import java.util.Objects;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import kotlin.jvm.internal.Intrinsics;


/**
 * Moved out of CommonUtils (a merge of several libraries' helpers under one name): server HTML made into styled text. Its helpers (HtmlTagStyler, PlatformUtils) do not compile yet.
 */
public final class HtmlText {

    private HtmlText() {
    }

    public static CharSequence htmlToCharSequence(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null input yields an empty string rather than a Spanned.
        if (str == null) {
            return "";
        }
        HtmlTagStyler tagHandler = new HtmlTagStyler(context, str);
        // The XML parser would reject an unclosed <br>, the &nbsp; entity and bare ampersands, so
        // these are swapped for placeholders first. "&nbsp;" must be replaced before "&", or its
        // ampersand would turn into "!amp!nbsp;".
        String replace = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "<br>", "!br!", true), "</br>", "!br!", true), "<br/>", "!br!", true), "<br />", "!br!", true), "&nbsp;", "!nbsp!", true), "&", "!amp!", true);
        try {
            DocumentBuilder newDocumentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Intrinsics.checkNotNullExpressionValue(newDocumentBuilder, "newInstance().newDocumentBuilder()");
            InputSource inputSource = new InputSource();
            // The <xml> wrapper gives the fragment the single root element the parser requires.
            inputSource.setCharacterStream(new StringReader("<xml><?javax.xml.transform.disable-output-escaping?>" + replace + "<?javax.xml.transform.enable-output-escaping?></xml>"));
            Document parse = newDocumentBuilder.parse(inputSource);
            Intrinsics.checkNotNullExpressionValue(parse, "db.parse(inputSource)");
            ArrayList arrayList = new ArrayList();
            AppUtils4.collectStyledNodes(parse, arrayList);
            AppUtils4.applyCustomStyles(arrayList, parse);
            // Placeholders return to their HTML forms only after serialisation, so the serializer
            // never sees them as markup.
            str = StringsKt.replace(StringsKt.replace(StringsKt.replace(AppUtils4.documentToString(parse), "!br!", "<br>", false), "!nbsp!", "&nbsp;", false), "!amp!", "&", false);
        } catch (Exception e) {
            Exception parseTextException = new Exception("Parse text exception:" + str + " \n " + e);
            AppLogger.delegate.logError(parseTextException);
        }
        // "&zwj;" is prepended on both the success and the failure path.
        String str3 = "&zwj;" + str;
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = PlatformUtils.fromHtmlText(str3, tagHandler);
        } else {
            spanned = Html.fromHtml(str3, null, tagHandler);
        }
        Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026agsHandler)\n            }");
        return spanned;
    }
}
