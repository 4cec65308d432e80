/*
 * Static helpers plus one instance factory, covering theme attribute lookup, day-based time
 * conversion with rounding, screen colour sampling, a kind-indexed view factory, step alignment,
 * colour constants and channel luminance, copying a content Uri into a cache file, and
 * dynamic-form visibility resolution. getThemeBoolean and requireThemeAttribute both go through
 * resolveThemeAttribute. The time converters go through roundedMultiply. buildVisibleElements
 * resolves an element's visibility and then either returns an empty list or hands a possibly
 * adjusted BaseData to the mapper's buildElements. The only instance state is kind, fixed at
 * construction and read only by createView.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import com.mixpanel.android.util.MPLog;
import androidx.core.content.res.FontResourcesParserCompat;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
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
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ViewUtils {

    /**
     * Selects what createView builds: 0 to 8 each map to one view type, and any other value,
     * negative ones included, yields a TextView.
     */
    public final int kind;

    public ViewUtils(int kind) {
        this.kind = kind;
    }

    public static String getPackageNameSafe(Context context) {
        String result;
            try {
                // The package name comes from whichever package owns this resource id. If the
                // resource can't be found, the context's own package name is used instead.
                result = context.getResources().getResourcePackageName(PlayServicesStrings.common_google_play_services_unknown_issue);
            } catch (Resources.NotFoundException e) {
                result = context.getPackageName();
            }
        return result;
    }

    /**
     * Rounds half away from zero, then truncates toward zero with the long cast. For example, 3 ×
     * 0.5 gives 1.5 + 0.5 = 2, and 3 × -0.5 gives -1.5 - 0.5 = -2. The product is a double, so the
     * int never overflows. Out-of-range results clamp to the long limits under Java's
     * double-to-long narrowing. NaN is rejected.
     */
    public static long roundedMultiply(int value, double multiplicand) {
        if (Double.isNaN(multiplicand)) {
            throw new IllegalArgumentException("value can't be NULL");
        }

        return (long)(value * multiplicand + (multiplicand >= 0 ? 0.5d : -0.5d));
    }


    public static long monthsToMillis(double months) {
        // 86400000 is milliseconds per day, and 30.436875 days is 365.2425 / 12. One month gives
        // 2629746000 ms.
        return ViewUtils.roundedMultiply(86400000, months * 30.436875);
    }

    public static long yearsToMillis(double years) {
        // Same day-based conversion. One year is 365.2425 × 86400000 = 31556952000 ms.
        return ViewUtils.roundedMultiply(86400000, years * 365.2425);
    }



    public static int getScreenBackgroundColor(Activity activity) {
        Bitmap scaledBitmap = null;

        View rootView = activity
                .findViewById(android.R.id.content)
                .getRootView();
        // The flag is recorded so it can be turned back off afterwards only if it was off on
        // entry.
        boolean drawingCacheEnabled = rootView.isDrawingCacheEnabled();
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache(true);
        Bitmap drawingCache = rootView.getDrawingCache();
        if (null != drawingCache &&
                drawingCache.getWidth() > 0 &&
                drawingCache.getHeight() > 0
        ) {
            try {
                // Shrinking to a single unfiltered pixel gives one representative colour without
                // reading the whole cache. On out-of-memory the bitmap stays null and black is
                // used.
                scaledBitmap = Bitmap.createScaledBitmap(drawingCache, 1, 1, false);
            } catch (OutOfMemoryError er) {
                MPLog.w("MixpanelAPI.ActImgUtils", "Not enough memory to produce scaled image, returning a null screenshot");
            }
        }

        if (!drawingCacheEnabled) {
            rootView.setDrawingCacheEnabled(false);
        }

        // Black is the fallback when the cache was missing, empty or could not be scaled.
        int argb = Color.BLACK;
        if (null != scaledBitmap) {
            argb = scaledBitmap.getPixel(0, 0);
        }

        float[] result = {0f, 0f, 0f};
        final float SOFTNESS = 0.3f;
        Color.colorToHSV(argb, result);
        // Hue and saturation are kept and the value is forced to 0.3. White (0, 0, 1) becomes HSV
        // (0, 0, 0.3), a dark grey, returned with alpha 242 of 255.
        result[2] = SOFTNESS;
        return Color.HSVToColor(242, result);
    }

    /**
     * Each branch checks that context is non-null and throws if it isn't, then builds a fresh
     * view, so every call returns a new instance.
     */
    public final Object createView(Context context) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new AudioPlayerView(context, null, 6, 0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new CalendarView(context, null, 6, 0);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new VerticalContainerView(context);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new GridView(context);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new ImageView(context);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new KeyboardView(context);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new PinInputView(context, null, 6, 0);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new DynamicShimmerFrameLayout(context, null, 6, 0);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new SpaceView(context);
            } default: {
                Intrinsics.checkNotNullParameter(context, "context");
                return new TextView(context);
            }
        }
    }

    /**
     * For a positive step and a value below start, the result is the largest number not above
     * start that is congruent to the value modulo step. For a negative step and a value above
     * start, it is the smallest number not below start that is congruent modulo |step|. Otherwise
     * start is returned unchanged. For example, value 2, start 10, step 3: 10 mod 3 = 1 and 2 mod
     * 3 = 2, (1 - 2) mod 3 = 2, giving 8.
     */
    public static final int alignToStep(int $this$alignToStep, int start, int step) {
        if (step > 0) {
            if ($this$alignToStep < start) {
                int floorMod1 = start % step;
                // Java's % keeps the dividend's sign, so adding step turns it into a floor modulus
                // in 0..step-1.
                if (floorMod1 < 0) floorMod1 += step;
                int floorMod2 = $this$alignToStep % step;
                if (floorMod2 < 0) floorMod2 += step;
                start -= (floorMod1 - floorMod2) % step < 0 ? ((floorMod1 - floorMod2) % step + step) : (floorMod1 - floorMod2) % step;
            }
        } else if (step < 0) {
            if ($this$alignToStep > start) {
                int i2 = -step;

                int floorMod2 = $this$alignToStep % i2;
                if (floorMod2 < 0) floorMod2 += i2;

                int floorMod = start % i2;
                if (floorMod < 0) floorMod += i2;

                // Example: value 10, start 2, step -3 gives i2 = 3, 10 mod 3 = 1 and 2 mod 3 = 2,
                // (1 - 2) mod 3 = 2, so the result is 4.
                start += (floorMod2 - floorMod) % i2 < 0 ? ((floorMod2 - floorMod) % i2 + i2) : (floorMod2 - floorMod) % i2;
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return start;
    }

    public static float getEpsilonLuminance() {
        // This is the CIE relation Y = ((L* + 16) / 116)^3 × 100 applied at L* = 50, which gives
        // about 18.42 on the 0..100 scale used by channelToLuminance.
        return (float) Math.pow((50.0f + 16.0) / 116.0, 3.0) * 100.0f;
    }

    public static final EmptyList emptyResult(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The id is only null-checked. Every call returns the same shared empty list.
        return EmptyList.INSTANCE;
    }

    public static final List buildVisibleElements(
            ElementMapper _this,
            String formId,
            BaseElement baseElement,
            BaseData baseData,
            BaseParams baseParams,
            StateUpdater stateUpdater
    ) {
        Visibility _visibility;
        Visibility _visibility2;
        FieldParamSource paramSource;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(baseElement, "baseElement");
        Intrinsics.checkNotNullParameter(baseData, "baseData");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");

        String id = baseElement.getId();
        // The state is used only when it is a FieldParamSource. Any other type, or no entry for
        // this id, leaves paramSource null, and that null is passed on to buildElements.
        Object obj = baseParams.states.get(id);
        if (obj instanceof FieldParamSource) {
            paramSource = (FieldParamSource)obj;
        } else {
            paramSource = null;
        }
        Map scriptVariables = baseParams.scriptVariables;
        Map paramMap = baseParams.params;
        if (paramSource instanceof ImageState) {
            ImageState imageState = (ImageState)paramSource;
            FieldContext calculatedState = imageState.calculatedState;
            Map<String, String> calculatedFields = baseElement.getCalculatedFields();
            String script = null;
            String key = "visibility";
            if (null != calculatedFields) {
                script = calculatedFields.get(key);
            }
            String scriptValue = null;
            if (script != null) {
                try {
                    KClass class1 = Reflection.getOrCreateKotlinClass(String.class);
                    if (class1.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        // The visibility script is evaluated as a string against the form params
                        // and script variables.
                        scriptValue = ScriptEvaluator.evaluateString(script, paramMap, scriptVariables);
                    } else if (class1.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                        Object scriptInt = ScriptEvaluator.evaluateInt(script, paramMap, scriptVariables);
                        scriptValue = (String) scriptInt;
                    } else if (class1.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                        Object scriptBool = ScriptEvaluator.evaluateBoolean(script, paramMap, scriptVariables);
                        scriptValue = (String) scriptBool;
                    } else if (class1.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                        Object scriptDouble = ScriptEvaluator.evaluateDouble(script, paramMap, scriptVariables);
                        scriptValue = (String) scriptDouble;
                    }
                } catch (Exception e) {
                    // A throwing script is logged with its text and params, and its result is then
                    // treated as absent.
                    Exception exception = new Exception(HashUtils.concat4Any("Failed to run script:", script, ", with params ", paramMap));
                    AppLogger.delegate.logError(exception);
                    scriptValue = null;
                }
            }
            if (scriptValue == null) {
                // An empty string matches no enum constant name, so a missing or failed script
                // leaves the stored visibility untouched.
                scriptValue = "";
            }
            // Keep the previous visibility when the script result names none
            Visibility visibilityObj = null;
            for (Visibility mappingValue : Visibility.values()) {
                if (StringsKt.equals(mappingValue.name(), scriptValue, true)) {
                    visibilityObj = mappingValue;
                    break;
                }
            }
            // The match is stored in the state so that the read below, and later calls for the
            // same id, see it. For example, a script returning "gone" stores GONE, and the element
            // is dropped.
            calculatedState.delegate = visibilityObj == null ? (Visibility)calculatedState.delegate : visibilityObj;
        }
        if (paramSource instanceof ImageState) {
            ImageState imageState = (ImageState)paramSource;
            // Image states take their visibility only from the stored value, which may have been
            // set on an earlier call.
            _visibility2 = (Visibility)imageState.calculatedState.delegate;
        } else {
            String script = null;
            String scriptValue = null;
            Map<String, String> calculatedFields = baseElement.getCalculatedFields();
            String code = "visibility";
            if (calculatedFields != null) {
                script = calculatedFields.get(code);
            }
            if (script != null) {
                try {
                    KClass class1 = Reflection.getOrCreateKotlinClass(String.class);
                    if (class1.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        scriptValue = ScriptEvaluator.evaluateString(script, paramMap, scriptVariables);
                    } else if (class1.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                        Object scriptInt = ScriptEvaluator.evaluateInt(script, paramMap, scriptVariables);
                        scriptValue = (String) scriptInt;
                    } else if (class1.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                        Object scriptBool = ScriptEvaluator.evaluateBoolean(script, paramMap, scriptVariables);
                        scriptValue = (String) scriptBool;
                    } else if (class1.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                        Object scriptDouble = ScriptEvaluator.evaluateDouble(script, paramMap, scriptVariables);
                        scriptValue = (String) scriptDouble;
                    }
                } catch (Exception e) {
                    Exception exception = new Exception(HashUtils.concat4Any("Failed to run script:", script, ", with params ", paramMap));
                    AppLogger.delegate.logError(exception);
                    scriptValue = null;
                }
            }
            String visibilityValue = scriptValue;
            if (scriptValue == null) {
                // A script result takes priority. The element's declared visibility is used only
                // when there is no script or the script failed.
                visibilityValue = baseElement.getVisibility();
            }
            if (visibilityValue == null) {
                visibilityValue = "";
            }
            String visibilityValueString = visibilityValue;
            // Names match ignoring case. An empty, absent or unknown value means VISIBLE.
            _visibility = ElementMapperRegistry.parseVisibility(visibilityValueString);
            _visibility2 = _visibility;
        }
        // Only GONE drops the element entirely. Every other visibility still builds elements.
        if (_visibility2 == Visibility.GONE) {
            return EmptyList.INSTANCE;
        }

        BaseData baseData2 = baseData;

        // BaseData is copied only when the visibility differs from its default. The copy keeps
        // every other field and replaces only the visibility.
        if (_visibility2 != baseData.defaultVisibility) {
            baseData2 = baseData.copy(baseData.type, baseData.id, baseData.backgroundColor, _visibility2, baseData.styleId, baseData.alpha, baseData.margins, baseData.loading);
        }

        List elements = _this.buildElements(formId, baseElement, baseData2, baseParams,
                paramSource, stateUpdater);
        return elements;
    }


    public static boolean getThemeBoolean(Context context, int attrId, boolean defaultValue) {
        TypedValue attribute = resolveThemeAttribute(context, attrId);

        // The default is returned both when the attribute is not in the theme and when it resolves
        // to a non-boolean type. Any nonzero data counts as true.
        if (attribute != null && attribute.type == TypedValue.TYPE_INT_BOOLEAN) {
            return attribute.data != 0;
        } else return defaultValue;
    }


    public static File copyUriToTempFile(FragmentActivity activity, Uri imageUri, String fileExtension) throws IOException {

        InputStream inputStream = null;
        File tempFile = null;

        // Try opening the input stream
        ContentResolver contentResolver = activity.getContentResolver();
        // With no resolver, or a null stream, no file is created and null is returned.
        if (contentResolver != null) {
            inputStream = contentResolver.openInputStream(imageUri);
        }
        if (inputStream != null) {


            try {
                // The file goes in the app cache directory with a "temp_" prefix and a suffix
                // built from a dot and the extension, so "jpg" gives a name ending in ".jpg". If
                // creation fails, the open input stream is closed before the exception is
                // rethrown. The file is never deleted here, so the caller owns it.
                tempFile = File.createTempFile("temp_", HashUtils.concat2(".", fileExtension), activity.getCacheDir());
            } catch (IOException e) {
                inputStream.close();
                throw e;
            }
            if (tempFile != null) {
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(tempFile);

                    // Read input stream in chunks (use a buffer)
                    int bufferSize = 4 * 1024;
                    byte[] buf = new byte[bufferSize];
                    int bytesRead;
                    // read returns -1 at end of stream. Only bytesRead bytes are written, so a
                    // short last chunk carries no stale buffer bytes.
                    while ((bytesRead = inputStream.read(buf)) != -1) {
                        outputStream.write(buf, 0, bytesRead);
                    }
                } finally {
                    inputStream.close();
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            }
        }

        return tempFile;
    }


    /**
     * These are row-major 3×3 colour matrices, and cat02Inverse undoes cat02. The white point uses
     * Y = 100, the same scale channelToLuminance returns. The middle row of srgbToXyz (0.2126,
     * 0.7152, 0.0722) turns linear RGB into luminance Y.
     */
    public static final float[][] cat02 = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] cat02Inverse = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    public static final float[] whitePointD65 = new float[]{95.047f, 100.0f, 108.883f};
    public static final float[][] srgbToXyz = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};

    public static boolean hasBit15(int i) {
        // 32768 and 32783 both have this bit set; 255 does not.
        return (i & 0x8000) != 0;
    }

    public static boolean isRecognizedModifier(int i) {
        // 15, 255, 33023 and 0 are accepted on every API level. 32768 is accepted only on API 30
        // and above, and 32783 on any level except 28 and 29. Everything else is rejected.
        if (i == 15 || i == 255) return true;
        if (i == 32768) return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        if (i != 32783) {
            return i == 33023 || i == 0;
        }
        int i2 = Build.VERSION.SDK_INT;
        return i2 < Build.VERSION_CODES.P || i2 > Build.VERSION_CODES.Q;
    }

    public static float channelToLuminance(int i) {
        float d;
        // An sRGB channel 0..255 is linearised and scaled to 0..100. 255 gives 100, and 10 takes
        // the linear branch: 0.0392 / 12.92 × 100 ≈ 0.30.
        float f = i / 255.0f;
        if (f <= 0.04045f) {
            d = f / 12.92f;
        } else {
            d = (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
        }
        return d * 100.0f;
    }



    public static void invokeAction(ElementMapperCallback sink, DynamicAction action) {
        // sink must be an ElementMapperCallbackHandler, or this cast throws ClassCastException.
        ElementMapperCallbackHandler storage = (ElementMapperCallbackHandler)sink;
        // The cast runs first, so a sink of the wrong type throws before action is null-checked.
        // The action is always forwarded with false as the flag.
        Intrinsics.checkNotNullParameter(action, "action");
        storage.onAction(action, false);
    }

    public static TypedValue resolveThemeAttribute(Context context, int attr) {
        TypedValue outValue = new TypedValue();
        // Theme references are followed (resolveRefs is true). Each call fills a new TypedValue,
        // and null means the theme does not define the attribute.
        boolean resolved = context.getTheme().resolveAttribute(attr, outValue, true);
        return resolved ? outValue : null;
    }

    public static int getThemeResourceId(Context context, int attr) {
        // The attribute is read from the Animation_Activity style resource rather than from the
        // theme's own attributes. The result is -1 when it is not a resource reference. The array
        // is recycled right after the read, so it must not be touched afterwards.
        TypedArray taa = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[] { attr });
        int result = taa.getResourceId(0, -1);
        taa.recycle();
        return result;
    }

    public static TypedValue requireThemeAttribute(int attributeId, Context context, String attributeName) {
        TypedValue tv1 = resolveThemeAttribute(context, attributeId);
        if (tv1 == null) {
            // The message, naming the component and the attribute's resource name, is built only
            // on failure, and the lookup ends with an IllegalArgumentException.
            String message = String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", attributeName, context.getResources().getResourceName(attributeId));
            throw new IllegalArgumentException(message);
        }
        return tv1;
    }
}
