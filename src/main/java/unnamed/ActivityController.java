/*
 * Builds request and UI helper objects for a MainActivity and resolves URLs against the BASE_URL
 * value in its secure storage. It also switches a biometric setting kept as "true"/"false" text
 * under BIOMETRIC_STORAGE_KEY in the activity's variable storage. When biometrics are being turned
 * on, the PIN_STORAGE_KEY value is first handed to AuthStorage.storePinKey. The activity field is
 * shared by every method and is also handed to the objects they build.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

import java.util.List;

import ru.ralvoza.line.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ActivityController {

	public final MainActivity activity;

	public ActivityController(MainActivity activity) {
		this.activity = activity;
	}

	public String resolveUrl(String url) {
		String generatedBaseUrl = url;
		if (url == null) return null;

		String baseUrl = this.activity.getSecureStorage().read("BASE_URL");
		Uri.Builder uri;
		// Any URL that URLUtil accepts as valid is kept as given. Otherwise leading slashes are
		// stripped and the URL is joined to the base, for example base "a/b" and url "//c" give
		// "a/b/c". Without a stored base, the relative URL is parsed unchanged.
		if (URLUtil.isValidUrl(url)) {
			uri = Uri.parse(url).buildUpon();
			Intrinsics.checkNotNullExpressionValue(uri, "{\n                Uri.pa…buildUpon()\n            }");
		} else {
			if (baseUrl != null) {
				if (StringsKt.endsWith(baseUrl, '/', false)) generatedBaseUrl = HashUtils.concat(baseUrl, StringsKt.trimStart(url, new char[]{'/'}));
				else generatedBaseUrl = baseUrl + "/" + StringsKt.trimStart(url, new char[]{'/'});
			}
			uri = Uri.parse(generatedBaseUrl).buildUpon();
			Intrinsics.checkNotNullExpressionValue(uri, "{\n                val fi…buildUpon()\n            }");
		}
		return uri.toString();
	}

	public AuthStorage createRequestHandler(RouterDispatcher routerDispatcher, RequestListener requestListener, Function1 callback, QuadFunction requestFunction, PinHandler mediaHandler) {
		Intrinsics.checkNotNullParameter(requestListener, "requestListener");
		Intrinsics.checkNotNullParameter(mediaHandler, "mediaHandler");
		return new AuthStorage(callback, requestFunction, routerDispatcher, requestListener, this.activity, mediaHandler);
	}


	/**
	 * A null url becomes an empty string. The method throws UninitializedPropertyAccessException
	 * if the activity's settingsProvider or imageStorage is still null.
	 */
	public UiElementsFactory createElementMapper(RouterDispatcher routerDispatcher, String url, RequestListener requestListener, List styles, NoArgCallback callback, SideSheetHolder mediaHandler) {
		Intrinsics.checkNotNullParameter(requestListener, "requestListener");
		Intrinsics.checkNotNullParameter(styles, "styles");

		if (url == null) url = "";

		MainActivity activity = this.activity;
		TypefaceStorage typefaceStorage = activity.settingsProvider;
		if (typefaceStorage == null) {
			Intrinsics.throwUninitializedPropertyAccessException("typefaceStorage");
			throw null;
		}
		// The callback bundle gets its own ActivityController built on the same activity.
		ActivityController controller = new ActivityController(activity);
		DynamicHolder dynamicHolder = new DynamicHolder(21, callback);
		ImageStorage imageStorage = activity.imageStorage;
		if (imageStorage == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imageStorage");
			throw null;
		}
		CallbackHolder elementMapperCallbackHandler = new CallbackHolder(
				typefaceStorage,
				controller,
				dynamicHolder,
				imageStorage,
				activity.relativeUrlMapper
				);

		return new UiElementsFactory(this.activity, styles, mediaHandler, url, elementMapperCallbackHandler);
	}

	/**
	 * The handler must be an AuthStorage when active is true, or the cast throws
	 * ClassCastException. A missing PIN key is passed as an empty string.
	 */
	public void applyBiometricChoice(boolean active, ElementMapperCallback elementMapperCallbackHandler, NoArgCallback callback) {
		Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");

		MainActivity mainActivity = this.activity;
		if (active) {
			AuthStorage requestModel = (AuthStorage) elementMapperCallbackHandler;
			String pinKey = requestModel.activity.getSecureStorage().read("PIN_STORAGE_KEY");
			if (pinKey == null) {
				pinKey = "";
			}
			// In this branch the callback is not invoked here; it is handed to
			// BiometricToggleAction together with the chosen state.
			requestModel.storePinKey(pinKey, new BiometricToggleAction(mainActivity, active, callback));
		} else {
			// Turning off writes "false" at once and then runs the callback synchronously.
			mainActivity.getVariableStorage().put("BIOMETRIC_STORAGE_KEY", String.valueOf(active));
			callback.invoke();
		}
	}

	public void toggleBiometric(ElementMapperCallback elementMapperCallbackHandler) {
		Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");

		MainActivity mainActivity = this.activity;
		// A missing value counts as disabled. Boolean.parseBoolean treats anything other than a
		// case-insensitive "true" as false.
		String storedValue = mainActivity.getVariableStorage().get("BIOMETRIC_STORAGE_KEY");
		boolean isActive;
		if (storedValue != null) isActive = Boolean.parseBoolean(storedValue);
		else isActive = false;

		// The PIN key is stored, with no follow-up action, only when switching from off to on. For
		// example, a stored "true" skips this step and writes "false".
		if (!isActive) {
			AuthStorage requestModel = (AuthStorage) elementMapperCallbackHandler;
			String pinKey = requestModel.activity.getSecureStorage().read("PIN_STORAGE_KEY");
			if (pinKey == null) {
				pinKey = "";
			}
			requestModel.storePinKey(pinKey, null);
		}

		isActive = !isActive;
		Log.v("BiometricActor", "Is biometric enabled: " + isActive);
		mainActivity.getVariableStorage().put("BIOMETRIC_STORAGE_KEY", String.valueOf(isActive));
	}
}
