package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.firebase.components.ComponentRegistrar;

import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import kotlin.jvm.internal.Intrinsics;

public final class AppUtils3 implements Transformer3, EqualityChecker, ValueProvider, Serializer, Formatter,
		CipherProvider, ContextProvider, InstanceFactory, ComparableRangeFactory, SQLiteDatabaseHook {
	/**
	 * One shared instance for each kind from 1 to 13. In this class only provide (kinds 6 to 12)
	 * and toString (kind 4) read the kind, so the remaining kinds behave alike.
	 */
	public static final AppUtils3 kindOne = new AppUtils3(1);
	public static final AppUtils3 kindTwo = new AppUtils3(2);
	public static final AppUtils3 kindThree = new AppUtils3(3);
	public static final AppUtils3 kindFour = new AppUtils3(4);
	public static final AppUtils3 kindFive = new AppUtils3(5);
	public static final AppUtils3 kindSix = new AppUtils3(6);
	public static final AppUtils3 kindSeven = new AppUtils3(7);
	public static final AppUtils3 kindEight = new AppUtils3(8);
	public static final AppUtils3 kindNine = new AppUtils3(9);
	public static final AppUtils3 kindTen = new AppUtils3(10);
	public static final AppUtils3 kindEleven = new AppUtils3(11);
	public static final AppUtils3 kindTwelve = new AppUtils3(12);
	public static final AppUtils3 kindThirteen = new AppUtils3(13);
	/**
	 * Set by the constructor and never changed. The Context constructor uses 0 and the manager
	 * constructor uses 25.
	 */
	public final int kind;
	/**
	 * Loads the icon drawable and passes it, with the text and size, to BadgeBitmaps together with
	 * a bundled font asset; the three trailing nulls leave the remaining options to that helper.
	 * The instance is only null-checked through getClass, so a null instance throws before any
	 * drawing.
	 */
	public static Bitmap createDefaultBadge(AppUtils3 instance, Context context, int iconRes, String text, int textSize) {
		instance.getClass();
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(text, "text");
		return BadgeBitmaps.createBadgeBitmap(context,
				DrawableLoader.getDrawable(context, iconRes),
				text, textSize,
				"fonts/GothamPro-Bold.ttf",
				null, null, null
		);
	}
	@Override
	public final Class getType() {
		return ByteBuffer.class;
	}
	/**
	 * Reports every pair as unequal, even an object compared with itself, whatever the kind.
	 */
	@Override
	public final boolean matches(Object obj1, Object obj2) {
		return false;
	}
	/**
	 * Converts both bounds to doubles and rounds their span to a nice number. It divides that by
	 * the number of major intervals and rounds again to get the major step. The divisor is at
	 * least 1, so one or two major ticks both give 1. The result holds the minor spacing in first
	 * and the major step in second: a step of 20 with minorTickCount 5 gives (4.0, 20.0). A
	 * minorTickCount below 1 throws before any range object is built.
	 */
	@Override
	public final ComparableRange2 createRange(Comparable least, Comparable most, int minorTickCount, int majorTickCount) {
		double numbTicks;
		double numbTicks2;
		double start = Checks.toDouble(least);
		double end = Checks.toDouble(most);
		Checks.checkValue(start);
		Checks.checkValue(end);
		if (minorTickCount < 1)
			throw new IllegalArgumentException("MinorsPerMajor must be greater than or equal to 2");
		ValueRange rangeHtLw = new DoubleRange();
		ComparableRange2 resultRange = new ComparableRange2(0.0, 0.0);
		int i = Math.max(majorTickCount - 1, 1);
		double lengthValue = ConstraintChains.niceNumber(ConstraintChains.niceNumber(end - start, false) / i, true);
		// Snaps the bounds outward to whole steps: with step 20, start 13 becomes 0 and end 97
		// becomes 100.
		numbTicks = Math.floor(start / lengthValue) * lengthValue;
		numbTicks2 = Math.ceil(end / lengthValue) * lengthValue;
		Double minorTicks = lengthValue / minorTickCount;
		Double majorTicks = lengthValue;
		resultRange.first = minorTicks;
		resultRange.second = majorTicks;
		rangeHtLw.setRange(numbTicks, numbTicks2);
		return resultRange;
	}
	public AppUtils3(int i) {
		kind = i;
	}
	/**
	 * Leaves kind at 0, which provide treats like any unlisted kind and answers with the string
	 * flag.
	 */
	public AppUtils3(Context context) {
		this.kind = 0;
		context.getResources().getDisplayMetrics();
	}
	/**
	 * Both arguments are ignored; only the kind, 25, is recorded.
	 */
	public AppUtils3(com.bumptech.glide.manager.a manager, androidx.fragment.app.p fragmentManager) {
		this.kind = 25;
	}
	/**
	 * Shows a badge only for a positive count when a context is present; otherwise the view is set
	 * to GONE (8). Counts above 99 are capped, so 150 shows "99+" while 42 shows "42". The badge
	 * is drawn with text size 18 and the view made VISIBLE (0).
	 */
	public void showBadge(Context context, int count, int iconId, ImageView iconView) {
		Intrinsics.checkNotNullParameter(iconView, "imageView");
		if (count > 0 && context != null) {
			String infoText = count <= 99 ? String.valueOf(count) : "99+";
			Bitmap bitmap = createDefaultBadge(this, context, iconId, infoText, 18);
			iconView.setVisibility(0);
			iconView.setImageBitmap(bitmap);
		}
		else {
			iconView.setVisibility(8);
		}
	}
	@Override
	public final Object get() {
		return new ExecutorWrapper(Executors.newSingleThreadExecutor());
	}
	@Override
	public final Object getCipher(String algorithm, Provider provider) throws NoSuchAlgorithmException {
		if (provider == null) {
			return KeyFactory.getInstance(algorithm);
		}
		else
			return KeyFactory.getInstance(algorithm, provider);
	}
	/**
	 * Returns null instead of throwing when the string is neither a NamedColor constant nor a
	 * format Color.parseColor accepts, so callers must check the result for null. The context is
	 * used only when a named constant matches, to resolve that constant's colour resource.
	 */
	public Integer parseColor(Context context, String colorName) {
		Intrinsics.checkNotNullParameter(colorName, "colorString");
		Integer result;
		try {
			// Named app colors take precedence over color strings such as "#RRGGBB"
			NamedColor match = null;
			// Matching is exact and case-sensitive against the enum constant names.
			for (NamedColor namedColor : NamedColor.values()) {
				if (Intrinsics.areEqual(namedColor.name(), colorName)) {
					match = namedColor;
					break;
				}
			}
			if (match != null) {
				result = ContextCompat.getColor(context, match.getColorResId());
			}
			else {
				result = Color.parseColor(colorName);
			}
		}
		catch (IllegalArgumentException e) {
			result = null;
		}
		return result;
	}

	@Override
	public final Object deserialize(byte[] data) {
		return ByteBuffer.wrap(data);
	}

	/**
	 * Returns the components in their original order. Components without a name are kept as they
	 * are. Named ones are rebuilt with every field copied, and only the factory is replaced by a
	 * LibraryDelegatingCallback holding the name and the original component.
	 */
	public List fixComponents(ComponentRegistrar componentRegistrar) {
		ArrayList fixedComponents = new ArrayList();
		// Rebuild every named component with a factory that wraps the original one
		for (ComponentDefinition component : (List<ComponentDefinition>) componentRegistrar.getComponents()) {
			String name = component.name;
			if (name != null) {
				LibraryDelegatingCallback componentFactory = new LibraryDelegatingCallback(0, name, component);
				int type = component.type;
				Set exports = component.exports;
				Set interfaces = component.interfaces;
				Set deps = component.dependencies;
				// The constructor takes its arguments in a different order from the reads here
				// (interfaces and dependencies come before scope and type), so keep the positions
				// matched when editing this call.
				int registrar = component.scope;
				component = new ComponentDefinition(name, interfaces, deps, registrar, type, componentFactory, exports);
			}
			fixedComponents.add(component);
		}
		return fixedComponents;
	}

	@Override
	public final void postKey(SQLiteDatabase database) {
		database.rawExecSQL("PRAGMA cipher_compatibility=3;");
		database.rawExecSQL("PRAGMA kdf_iter=1000;");
		database.rawExecSQL("PRAGMA cipher_default_kdf_iter=1000;");
		database.rawExecSQL("PRAGMA cipher_page_size = 4096;");
	}

	@Override
	public final void preKey(SQLiteDatabase database) {
	}

	@Override
	public final Object transform(CallbackHolder holder) {
		Object executor = holder.get(new TypeKey(ExecutorQualifier.class, Executor.class));
		Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
		return new ExecutorHolder((Executor) executor);
	}
	@Override
	public String toString() {
		switch (this.kind) {
			case 4:
				return "NeverEqualPolicy";
			default:
				return super.toString();
		}
	}
	@Override
	public final Object createStateHolder() {
		return new StateHolder();
	}
	@Override
	public final Object provide() {
		Object value;
		switch (this.kind) {
			case 6:
				List list6 = FlagRegistry.flags;
				((MeasurementFlags) MeasurementFlagSupplier.INSTANCE.get()).getClass();
				Long value6 = ((Long) MeasurementFlags.longFlag.value()).longValue();
				value = Long.valueOf(value6);
				break;
			case 7:
				List list7 = FlagRegistry.flags;
				((MeasurementFlags) MeasurementFlagSupplier.INSTANCE.get()).getClass();
				Long value7 = ((Long) MeasurementFlags.secondLongFlag.value()).longValue();
				value = Long.valueOf(value7);
				break;
			case 8:
				List list8 = FlagRegistry.flags;
				((MeasurementFlags) MeasurementFlagSupplier.INSTANCE.get()).getClass();
				// A plain cast narrows the long, so a value outside the int range wraps instead of
				// failing.
				int value8 = (int) ((Long) MeasurementFlags.countFlag.value()).longValue();
				value = Integer.valueOf(value8);
				break;
			case 9:
				List list9 = FlagRegistry.flags;
				((RefreshFiltersFlagsImpl) (RefreshFiltersFlags) RefreshFiltersFlagSupplier.INSTANCE.inner.get()).getClass();
				boolean enabled = ((Boolean) RefreshFiltersFlagsImpl.refreshEventCountFilters.value()).booleanValue();
				value = Boolean.valueOf(enabled);
				break;
			case 10:
				List list10 = FlagRegistry.flags;
				((RolloutFlagsImpl) (RolloutFlags) RolloutFlagSupplier.INSTANCE.provider.get()).getClass();
				boolean value10 = ((Boolean) RolloutFlagsImpl.rolloutFlag.value()).booleanValue();
				value = Boolean.valueOf(value10);
				break;
			case 11:
				List list11 = FlagRegistry.flags;
				((BooleanFlags) BooleanFlagSupplier.INSTANCE.get()).getClass();
				boolean value11 = ((Boolean) BooleanFlags.enabled.value()).booleanValue();
				value = Boolean.valueOf(value11);
				break;
			case 12:
				List list12 = FlagRegistry.flags;
				((FeatureToggles) FeatureToggleSupplier.INSTANCE.get()).getClass();
				boolean value12 = ((Boolean) FeatureToggles.enabled.value()).booleanValue();
				value = Boolean.valueOf(value12);
				break;
			default:
				List list = FlagRegistry.flags;
				((MeasurementFlags) MeasurementFlagSupplier.INSTANCE.get()).getClass();
				value = (String) MeasurementFlags.stringFlag.value();
		}
		return value;
	}
	/**
	 * Looks up the fragment argument keyed by the property's name. It returns null when the
	 * fragment has no arguments or no such entry. The property must be a NamedReference, or the
	 * cast throws ClassCastException.
	 */
	public static Object getFragmentArgument(Fragment thisRef, KProperty1Ref property) {
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		NamedReference reference = (NamedReference) property;
		String name = reference.getName();
		BaseBundle thisBundle = thisRef.getArguments();
		Object value = null;
		if (thisBundle != null) {
			value = thisBundle.get(name);
		}
		return value != null ? value : null;
	}
	/**
	 * Deletes text around a collapsed cursor only when an EmojiSpan intersects the requested
	 * range. The range is widened to cover every such span so no emoji is split, and only that
	 * case returns true. A real selection, a negative length, null input or no spans all return
	 * false with the text unchanged.
	 */
	public static boolean deleteSpansAroundCursor(
			InputConnection ic,
			Editable text,
			int beforeLength,
			int afterLength,
			boolean deleteCodePointCount
	) {
		if (text != null && ic != null && beforeLength >= 0 && afterLength >= 0) {
			int selectionStart = Selection.getSelectionStart(text);
			int selectionEnd = Selection.getSelectionEnd(text);
			if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
				int start;
				int end;
				if (deleteCodePointCount) {
					// Walk back over beforeLength code points; -1 marks a broken surrogate pair
					start = -1;
					int remaining = Math.max(beforeLength, 0);
					int textLen = text.length();
					if (selectionStart >= 0 && textLen >= selectionStart && remaining >= 0) {
						int index = selectionStart;
						boolean waitingForHighSurrogate = false;
						while (true) {
							if (remaining == 0) {
								start = index;
								break;
							}
							// Example: with an emoji pair at indices 1-2, cursor 3 and
							// beforeLength 1, index 2 is a low surrogate so the loop waits. Index
							// 1 is its high surrogate, so remaining reaches 0 and start becomes 1.
							index--;
							// Running past the start counts as the text start only when no pair is
							// half read; a lone low surrogate at index 0 leaves start at -1.
							if (index < 0) {
								if (!waitingForHighSurrogate) {
									start = 0;
								}
								break;
							}
							char c = text.charAt(index);
							if (waitingForHighSurrogate) {
								if (!Character.isHighSurrogate(c)) {
									break;
								}
								remaining--;
								waitingForHighSurrogate = false;
							}
							else if (!Character.isSurrogate(c)) {
								remaining--;
							}
							else if (Character.isHighSurrogate(c)) {
								// A high surrogate met first has no low half after it, so the pair
								// is broken.
								break;
							}
							else {
								waitingForHighSurrogate = true;
							}
						}
					}
					// Walk forward over afterLength code points; -1 marks a broken surrogate pair
					end = -1;
					remaining = Math.max(afterLength, 0);
					textLen = text.length();
					if (selectionEnd >= 0 && textLen >= selectionEnd && remaining >= 0) {
						int index = selectionEnd;
						boolean waitingForLowSurrogate = false;
						while (true) {
							if (remaining == 0) {
								end = index;
								break;
							}
							// Reaching the end counts as the text end unless a high surrogate is
							// still waiting for its low half.
							if (index >= textLen) {
								if (!waitingForLowSurrogate) {
									end = textLen;
								}
								break;
							}
							char c = text.charAt(index);
							if (waitingForLowSurrogate) {
								if (!Character.isLowSurrogate(c)) {
									break;
								}
								remaining--;
								index++;
								waitingForLowSurrogate = false;
							}
							else if (!Character.isSurrogate(c)) {
								remaining--;
								index++;
							}
							else if (Character.isLowSurrogate(c)) {
								break;
							}
							else {
								index++;
								waitingForLowSurrogate = true;
							}
						}
					}
					// A broken pair on either side cancels the whole deletion rather than cutting
					// through a character.
					if (start == -1 || end == -1) {
						return false;
					}
				}
				else {
					// Char mode clamps to the text: cursor 3 with beforeLength 5 gives start 0.
					start = Math.max(selectionStart - beforeLength, 0);
					end = Math.min(selectionEnd + afterLength, text.length());
				}

				// Widen the deleted range so that emoji spans are removed as a whole
				EmojiSpan[] spans = text.getSpans(start, end, EmojiSpan.class);
				// Without spans nothing is deleted here and false is returned.
				if (spans != null && spans.length > 0) {
					for (EmojiSpan span : spans) {
						int spanStart = text.getSpanStart(span);
						int spanEnd = text.getSpanEnd(span);
						start = Math.min(spanStart, start);
						end = Math.max(spanEnd, end);
					}
					int deleteStart = Math.max(start, 0);
					int deleteEnd = Math.min(end, text.length());
					// The batch edit groups the deletion into one change for the input connection.
					ic.beginBatchEdit();
					text.delete(deleteStart, deleteEnd);
					ic.endBatchEdit();
					return true;
				}
			}
		}
		return false;
	}
}
