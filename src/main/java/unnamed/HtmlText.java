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
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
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
            collectStyledNodes(parse, arrayList);
            applyCustomStyles(arrayList, parse);
            // Placeholders return to their HTML forms only after serialisation, so the serializer
            // never sees them as markup.
            str = StringsKt.replace(StringsKt.replace(StringsKt.replace(documentToString(parse), "!br!", "<br>", false), "!nbsp!", "&nbsp;", false), "!amp!", "&", false);
        } catch (Exception e) {
            Exception parseTextException = new Exception("Parse text exception:" + str + " \n " + e);
            AppLogger.delegate.logError(parseTextException);
        }
        // "&zwj;" is prepended on both the success and the failure path.
        String str3 = "&zwj;" + str;
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = PlatformUtils.fromHtmlText(str3, tagHandler);
        } else {
            spanned = Html.fromHtml(str3, null, tagHandler);
        }
        Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026agsHandler)\n            }");
        return spanned;
    }

    // Moved verbatim from FloatUtil (a merge of several helpers under one name): htmlToCharSequence's style helpers.
   public static void applyCustomStyles(ArrayList styledNodes, Document document) {
      for (KeyValuePair pair : (ArrayList<KeyValuePair>) styledNodes) {
         Node node = (Node)pair.getFirst();
         // Parses a CSS-like style string. For example, "color: red; font-size:12px" gives
         // color=red and font-size=12px.
         List declarations = StringsKt.split((CharSequence)pair.getSecond(), new String[]{";"}, false, 0);
         LinkedHashMap attributes = new LinkedHashMap();
         Iterator declarationIterator = ((Iterable)declarations).iterator();

         while(declarationIterator.hasNext()) {
            // In "a:b:c", only "a" and "b" are kept. A declaration without a colon has no value
            // and is skipped.
            List keyValue = StringsKt.split((String)declarationIterator.next(), new String[]{":"}, false, 0);
            String key = (String)CollectionsKt.getOrNull(keyValue, 0);
            if (key != null) {
               key = StringsKt.replace(key, " ", "", false);
            }

            String value = (String)CollectionsKt.getOrNull(keyValue, 1);
            if (value != null) {
               // Spaces are removed everywhere in keys and values, not just at the ends.
               value = StringsKt.replace(value, " ", "", false);
            }

            if (key != null && value != null) {
               // A repeated key overwrites its value but keeps its first position.
               attributes.put(key, value);
            }
         }

         document.renameNode(node, null, "custom_styled_text");
         if (node instanceof Element) {
            ((Element)node).removeAttribute("style");
            Iterator entries = attributes.entrySet().iterator();

            while(entries.hasNext()) {
               Map.Entry entry = (Map.Entry)entries.next();
               ((Element)node).setAttribute((String)entry.getKey(), (String)entry.getValue());
            }
         }
      }
   }

   /**
    * Depth-first pre-order, so an element is listed before any of its styled descendants.
    */
   public static void collectStyledNodes(Node node, ArrayList styledNodes) {
      NodeList childNodes = node.getChildNodes();
      Intrinsics.checkNotNullExpressionValue(childNodes, "node.childNodes");
      int length = childNodes.getLength();

      for(int i = 0; i < length; ++i) {
         Node child = childNodes.item(i);
         Intrinsics.checkNotNullExpressionValue(child, "nodeList.item(i)");
         if (child instanceof Element) {
            Element element = (Element)child;
            if (element.hasAttribute("style")) {
               styledNodes.add(new KeyValuePair(child, element.getAttribute("style")));
            }

            if (element.getNodeType() == 1) {
               collectStyledNodes(child, styledNodes);
            }
         }
      }

   }

   public static String documentToString(Document document) throws TransformerException {
      TransformerFactory tf = TransformerFactory.newInstance();
      Intrinsics.checkNotNullExpressionValue(tf, "newInstance()");
      Transformer transformer = tf.newTransformer();
      Intrinsics.checkNotNullExpressionValue(transformer, "tf.newTransformer()");
      // Output has no XML declaration and is UTF-8.
      transformer.setOutputProperty("omit-xml-declaration", "yes");
      transformer.setOutputProperty("encoding", "UTF-8");
      StringWriter writer = new StringWriter();
      transformer.transform(new DOMSource(document), new StreamResult(writer));
      String result = writer.getBuffer().toString();
      Intrinsics.checkNotNullExpressionValue(result, "writer.buffer.toString()");
      return StringsKt.replace(StringsKt.replace(result, "\n", "", false), "\r", "", false);
   }
}
