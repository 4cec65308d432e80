package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import com.mixpanel.android.util.MPLog;
import androidx.core.content.res.FontResourcesParserCompat;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import ru.ralvoza.finance.core.view.adapters.SpaceView;
import ru.ralvoza.finance.core.view.audio.AudioPlayerView;
import ru.ralvoza.finance.core.view.calendar.CalendarView;
import ru.ralvoza.finance.core.view.containers.gridView.GridView;
import ru.ralvoza.finance.core.view.containers.verticalContainer.VerticalContainerView;
import ru.ralvoza.finance.core.view.image.ImageView;
import ru.ralvoza.finance.core.view.keyboard.KeyboardView;
import ru.ralvoza.finance.core.view.pin.PinInputView;
import ru.ralvoza.finance.core.view.shimmer.DynamicShimmerFrameLayout;
import ru.ralvoza.finance.core.view.text.TextView;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;
import ru.ralvoza.finance.App;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewUtils' library copies, moved out verbatim (ViewUtils keeps the element view creator and the form helpers): a delayed
 * stream, the HTTP client builder, the font-provider query, cached documents and bitmap temp files, the Lab colour conversion
 * and the JSON value reader.
 */
public final class LibraryViewUtils {
    /**
     * Orders signature byte arrays so certificate sets can be compared element by element after
     * sorting.
     */
    public static final SwitchComparator byteArrayComparator = new SwitchComparator(2);
    /**
     * A shared empty instance with no keys and no values.
     */
    public static final LongKeyedArray emptyLongKeyedArray = new LongKeyedArray(new long[0], new Object[0]);

    /**
     * Delays the source by startDelay milliseconds, then runs action on the scheduler from
     * SchedulerHolder.
     */
    public static final MappedStream withDelay(StreamSource source, final Long startDelay, final ActionFunction action) {
        // Unboxing happens here, so a null startDelay throws NullPointerException before anything
        // is built.
        long epochTimeout = startDelay;
        TimeUnit epochTimeUnit = TimeUnit.MILLISECONDS;
        TaskScheduler scheduler = TaskSchedulers.computation;
        CoreUtils.requireNonNull("unit is null", epochTimeUnit);
        CoreUtils.requireNonNull("scheduler is null", scheduler);
        // The delay is timed on the computation scheduler; the observe-on step after it moves
        // delivery to the other scheduler before action runs.
        DelayedSubscription delayedSubscription = new DelayedSubscription(epochTimeout, epochTimeUnit, scheduler);
        MainThreadScheduler handlerScheduler = SchedulerHolder.getScheduler();
        ObserveOnOperator observeOnOperator = new ObserveOnOperator(delayedSubscription, handlerScheduler);
        InvokeRunnable invokeRunnable = new InvokeRunnable(action, 1);
        MapOperator mapOperator = new MapOperator(observeOnOperator, invokeRunnable);
        return new MappedStream(source, mapOperator, 0);
    }
    /**
     * Builds a client with long timeouts, a 50 MB disk cache in the app cache dir and full body
     * logging in debuggable builds only.
     */
    public static OkHttpClient createHttpClient(Registrar _this, Context context) {
        Object okHttpClient;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            httpLoggingInterceptor.level(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS);

            App app = App.instance;
            Context applicationContext = CoreUtils.getAppInstance().getApplicationContext();
            File directory = new File(applicationContext.getCacheDir(), "http_cache");
            int cacheSize = 50 * 1024 * 1024; // 50 MB
            Cache cache = new Cache(directory, cacheSize);
            // Application interceptors run in the order added, so the logging interceptor sees the
            // request as HeaderInterceptor left it.
            clientBuilder.cache(cache)
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(httpLoggingInterceptor);

            okHttpClient = clientBuilder.build();
        } catch (Exception exception) {
            // Any failure while building is rethrown as a RuntimeException with no message or
            // cause.
            throw new RuntimeException();
        }
        return (OkHttpClient)okHttpClient;
    }
    /**
     * Resolves the font provider named by callbackHolder, checks its package and signing
     * certificates, then queries it for fonts. Code 1 with null means no certificate set matched.
     * Code 0 carries the fonts found, possibly none.
     */
    public static TextFormatterResult queryFontProvider(
            Context context,
            CallbackHolder callbackHolder) throws PackageManager.NameNotFoundException {
        Uri fileBaseUri;
        String authorityName;
        Cursor cursor = null;
        FontEntry[] fontArray = null;
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        // An unknown authority throws NameNotFoundException instead of returning a result code.
        ProviderInfo providerInfo = packageManager.resolveContentProvider((String)callbackHolder.authority, 0);
        if (providerInfo == null) {
            throw new PackageManager.NameNotFoundException(HashUtils.concat2("No package found for authority: ", (String)callbackHolder.authority));
        }
        // The provider must belong to exactly the expected package, or the call throws.
        if (!providerInfo.packageName.equals((String)callbackHolder.packageName)) {
            throw new PackageManager.NameNotFoundException(HashUtils.concat4(
                    "Found content provider ",
                    (String)callbackHolder.authority,
                    ", but package was not ",
                    (String)callbackHolder.packageName
            ));
        }
        Signature[] signatureArray = packageManager.getPackageInfo(providerInfo.packageName, 64).signatures;
        ArrayList<byte[]> byteArrayList = new ArrayList<>();
        for (Signature s : signatureArray) {
            byteArrayList.add(s.toByteArray());
        }
        // Both sides are sorted with the same comparator, so the order in which signatures are
        // listed does not affect the match.
        Collections.sort(byteArrayList, byteArrayComparator);
        List listOfByteArrays = (List)callbackHolder.certificates;
        // When the holder carries no certificates, they are read from its certificate array resource.
        if (listOfByteArrays == null) {
            listOfByteArrays = FontResourcesParserCompat.readCerts(resources, (int)callbackHolder.certificatesArrayResId);
        }
        // Keep the provider only if one of the certificate sets matches its signatures
        int n3 = 0;
        // Leaving through break matched keeps providerInfo; running past the last certificate set
        // sets it to null. A set matches only if it has the same size and every sorted entry is
        // byte-equal.
        matched:
        while (true) {
            int n4 = listOfByteArrays.size();
            if (n3 >= n4) {
                providerInfo = null;
                break;
            }
            ArrayList<byte[]> list3 = new ArrayList<byte[]>((Collection)listOfByteArrays.get(n3));
            Collections.sort(list3, byteArrayComparator);
            if (byteArrayList.size() == list3.size()) {
                int i = 0;
                while (true) {
                    if (i >= byteArrayList.size()) {
                        break matched;
                    }
                    if (!Arrays.equals((byte[])byteArrayList.get(i), (byte[])list3.get(i))) {
                        break;
                    }
                    i++;
                }
            }
            ++n3;
        }
        // No matching set means the provider is not queried at all.
        if (providerInfo == null) {
            return new TextFormatterResult(1, null);
        }
        authorityName = providerInfo.authority;
        ArrayList<FontEntry> fontList = new ArrayList<FontEntry>();
        Uri authorityBaseUri = new Uri.Builder().scheme("content").authority(authorityName).build();
        // Font files are addressed under the provider's file path when the cursor has a file_id
        // column.
        fileBaseUri = new Uri.Builder().scheme("content").authority(authorityName).appendPath("file").build();
        try {
            String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"};
            String selection = "query = ?";
            String[] selectionArgs = new String[]{(String)callbackHolder.query};
            String sortOrder = null;
            Cursor cursor2 = ContentQueries.query(context.getContentResolver(),
                    authorityBaseUri,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder,
                    null);
            cursor = cursor2;
            // A null or empty cursor leaves fontList empty, so the result is code 0 with an empty
            // array rather than null.
            if (cursor2 != null && cursor2.getCount() > 0) {
                fontList = new ArrayList<>();
                int resultCodeColumnIndex = cursor.getColumnIndex("result_code");
                int idColumnIndex = cursor.getColumnIndex("_id");
                int fileIdColumnIndex = cursor.getColumnIndex("file_id");
                int ttcIndexColumnIndex = cursor.getColumnIndex("font_ttc_index");
                int weightColumnIndex = cursor.getColumnIndex("font_weight");
                int italicColumnIndex = cursor.getColumnIndex("font_italic");

                while (cursor.moveToNext()) {
                    // Missing columns fall back to defaults: result code 0, collection index 0,
                    // weight 400 and not italic.
                    int resultCode = resultCodeColumnIndex != -1 ? cursor.getInt(resultCodeColumnIndex) : 0;
                    int ttcIndex = ttcIndexColumnIndex != -1 ? cursor.getInt(ttcIndexColumnIndex) : 0;
                    // Without a file_id column the row's _id is appended to the bare authority URI
                    // instead.
                    Uri fileUri = fileIdColumnIndex == -1 ? ContentUris.withAppendedId(authorityBaseUri, cursor.getLong(idColumnIndex)) : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumnIndex));
                    int weight = weightColumnIndex != -1 ? cursor.getInt(weightColumnIndex) : 400;
                    boolean italic = italicColumnIndex != -1 && cursor.getInt(italicColumnIndex) == 1;
                    fontList.add(new FontEntry(fileUri, ttcIndex, weight, italic, resultCode));
                }
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        FontEntry[] entryArray = fontList.toArray(new FontEntry[0]);
        fontArray = entryArray;
        return new TextFormatterResult(0, fontArray);
    }
    /**
     * Looks in the app's "docs" files directory for a file whose name starts with fileUrl without
     * its extension. The file must be exactly size bytes, or any size when size is -1. It returns
     * null for a null fileUrl, no match, or any exception.
     */
    public static File findCachedDocument(Context context, String fileUrl, long size) {
        String rootDir;

        if (fileUrl != null) {
            try {
                File externalFilesDir = context.getExternalFilesDir("docs");
                rootDir = null;
                if (externalFilesDir != null) {
                    rootDir = externalFilesDir.toString();
                }
                // When external storage is unavailable, the directory named by the empty_string
                // resource is scanned instead.
                if (rootDir == null) {
                    rootDir = context.getString(AppStrings.empty_string);
                }
                Intrinsics.checkNotNullExpressionValue(rootDir, "externalFilesDir?.toStri\u2026ng(R.string.empty_string)");

                File[] files = new File(rootDir).listFiles();

                // Strip the extension so that files are matched by name prefix
                int dotIndex = TextSearch.lastIndexOf(fileUrl, ".", 6);
                // Only the text after the last dot is cut, so "a.b.pdf" is matched as the prefix
                // "a.b".
                if (dotIndex != -1) {
                    fileUrl = fileUrl.substring(0, dotIndex);
                    Intrinsics.checkNotNullExpressionValue(fileUrl, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }

                // listFiles returns null for a missing or unreadable directory; the first match in
                // its unspecified order wins.
                if (files != null && !(files.length == 0)) {
                    for (File file : files) {
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "file.name");
                        boolean matchUrl = TextCompare.startsWith(name, fileUrl, false);

                        if (matchUrl && file.length() == size) {
                            return file;
                        }
                        String name2 = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name2, "file.name");
                        // A size of -1 accepts any prefix match regardless of length.
                        if (TextCompare.startsWith(name2, fileUrl, false) &&
                                size == -1L) {
                            return file;
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Decodes the image at imageUri and writes it as a JPEG into a new temp file in the cache
     * directory.
     */
    public static File saveBitmapToTempFile(FragmentActivity activity, Uri imageUri, String fileExtension) throws IOException {
        Bitmap bitmap;

        // ImageDecoder exists from API 28; older releases use the MediaStore decoder.
        if (Build.VERSION.SDK_INT >= 28) {
            ImageDecoder.Source source = ImageDecoder.createSource(activity.getContentResolver(), imageUri);
            Intrinsics.checkNotNullExpressionValue(source, "createSource(activity.contentResolver, uri)");
            bitmap = ImageDecoder.decodeBitmap(source);
            Intrinsics.checkNotNullExpressionValue(bitmap, "{\n            val source\u2026eBitmap(source)\n        }");
        } else {
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);
            Intrinsics.checkNotNullExpressionValue(bitmap, "{\n            MediaStore\u2026tResolver, uri)\n        }");
        }

        File cachedImage = File.createTempFile("temp_", HashUtils.concat2(".", fileExtension), activity.getCacheDir());
        FileOutputStream fileOutputStream = new FileOutputStream(cachedImage);
        // The output is always JPEG at quality 40; fileExtension only sets the file name suffix.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fileOutputStream);
        fileOutputStream.flush();
        fileOutputStream.close();
        Intrinsics.checkNotNullExpressionValue(cachedImage, "file");
        return cachedImage;
    }
    /**
     * Converts a CIELAB lightness with a* = b* = 0 to a neutral grey scaled by the D65 white
     * point. Example: L = 50 gives Y of about 18.42.
     */
    public static int labToArgb(float L) {
        int result;

        // Lightness below 1 is clamped to black and above 99 to white.
        if (L < 1.0f) {
            result = Color.BLACK;
        } else if (L > 99.0f) {
            result = Color.WHITE;
        } else {
            float fy = (L + 16) / 116;
            // fx holds the Y ratio; below L = 8 the linear branch is used.
            float fx = L > 8.0 ? fy * fy * fy : L / 903.2963f;
            float fz = fy * fy * fy;
            // Compared with the CIE cube threshold to pick the cube or the linear form for X and
            // Z.
            boolean xyz =  fz > 0.008856452f;
            float X = xyz ? fz : (fy * 116 - 16) / 903.2963f;
            float Z = !xyz ? (fy * 116 - 16) / 903.2963f : fz;
            return ColorSpaceUtils.xyzToColor(X * whitePointD65[0], fx * whitePointD65[1], Z * whitePointD65[2]);
        }

        return result;
    }
    /**
     * Parses str as exactly one JSON value; trailing content raises JsonSyntaxError.
     */
    public static JsonValue parseJsonValue(String str) {
        String sourceToReader = str;
        StringReader stringReader = new StringReader(sourceToReader);
        try {
            JsonInput jsonReader = new JsonInput(stringReader);
            JsonValue json = parseJsonReader(jsonReader);
            // An EmptyOption result is returned without checking for trailing content.
            if ((json instanceof EmptyOption)) return json;
            if (jsonReader.peek() != JsonTokenType.END_DOCUMENT) {
                throw new JsonSyntaxError("Did not consume the entire document.");
            }
            return json;
        } catch (DataIOException dataIOException) {
            throw new JsonSyntaxError(dataIOException);
        } catch (IOException ioExcept) {
            throw new DataException(ioExcept);
        } catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxError(numberFormatException);
        }
    }
    /**
     * Reads one value with the reader forced into lenient mode.
     */
    public static JsonValue parseJsonReader(JsonInput jsonInput) {
        JsonInput reader = jsonInput;
        boolean leniant = jsonInput.lenient;
        jsonInput.lenient = true;
        try {
            return DayViewHolder.readValue(jsonInput);
        } catch (StackOverflowError e) {
            throw new SerializableRuntimeException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new SerializableRuntimeException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            // The caller's lenient setting is restored even when reading fails.
            reader.lenient = leniant;
        }
    }
}
