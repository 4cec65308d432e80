package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Badge bitmaps (a count or text on a shape), moved verbatim out of AppUtils3 (a merged class): the
 * badge button and the bottom bar draw their badges with them.
 */
public final class BadgeBitmaps {
	private BadgeBitmaps() {
	}
	/**
	 * Builds a badge of measureBadgeWidth(size) by dpToPx(size) pixels, with the optional icon
	 * stretched to fill it and the text centred on top. Missing textSize, fontId or color fall
	 * back to defaults.
	 */
	public static Bitmap createBadgeBitmap(
			Context context,
			Drawable icon,
			String text,
			int size,
			String fontPath,
			Integer textSize,
			Integer fontId,
			Integer color
	) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(text, "text");
		int badgeWidth = measureBadgeWidth(size, context, text);
		int badgeHeight = DimensionUtils.dpToPx(context, size);
		Canvas canvas = new Canvas();
		Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
		Bitmap bitmap = Bitmap.createBitmap(badgeWidth, badgeHeight, bitmapConfig);
		Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(badgeWidth,\u2026 Bitmap.Config.ARGB_8888)");
		canvas.setBitmap(bitmap);
		if (icon != null) {
			icon.setBounds(0, 0, badgeWidth, badgeHeight);
		}
		if (icon != null) {
			icon.draw(canvas);
		}
		Bitmap.Config config = bitmap.getConfig();
		if (config == null) {
			config = bitmapConfig;
		}
		// Text is drawn on this mutable copy, and the copy is what gets returned.
		bitmap = bitmap.copy(config, true);
		Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap.copy(bitmapConfig, true)");
		Canvas textCanvas = new Canvas(bitmap);
		// Flag 1 is Paint.ANTI_ALIAS_FLAG.
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// -1 is opaque white as an ARGB int.
		textPaint.setColor(color != null ? color.intValue() : -1);
		// Without textSize the text is 60% of size in dp, truncated. For size 18 that is (int)
		// 10.8 = 10 dp.
		int resolvedTextSize = DimensionUtils.dpToPx(context, textSize != null ? textSize.intValue() : (int) (size * 0.6F));
		textPaint.setTextSize(resolvedTextSize);
		Typeface typeface = null;
		if (fontId != null) {
			int fontResId = fontId;
			try {
				typeface = ResourcesCompat.getFont(context, fontResId);
			}
			catch (Exception e) {
				// A failed font lookup is reported, not thrown, so the asset font below is tried
				// next.
				Exception ex = new Exception(PrimitiveConcat.concatStringInt("Can't find font with id:", fontResId));
				AppLogger.delegate.logError(ex);
			}
		}
		// Fall back to the bundled font asset when no font resource could be loaded
		if (typeface == null) {
			AssetManager assets = context.getAssets();
			Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
			try {
				typeface = Typeface.createFromAsset(assets, fontPath);
			}
			catch (Exception e) {
				// If the asset also fails, typeface stays null and the paint keeps its default
				// typeface.
				Exception ex = new Exception("Can't find font with path:".concat(fontPath));
				AppLogger.delegate.logError(ex);
			}
		}
		textPaint.setTypeface(typeface);
		Rect rect = new Rect();
		textPaint.getTextBounds(text, 0, text.length(), rect);
		// x centres the measured text width. y is the baseline, so adding half the text height
		// centres the glyph bounds vertically.
		textCanvas.drawText(text, ((float) bitmap.getWidth() - rect.width()) / 2.0F,
				((float) bitmap.getHeight() + rect.height()) / 2.0F,
				textPaint);
		return bitmap;
	}
	/**
	 * Makes a fixed 18 dp badge on a filled circle with 11 dp text. fontId is tried first, then
	 * the bundled asset font.
	 */
	public static Bitmap createColoredBadge(
			Context context,
			int color,
			String text,
			Integer fontId,
			Integer textColor
	) {
		Intrinsics.checkNotNullParameter(text, "text");
		Integer textSize = 11;
		GradientDrawable gradientDrawable = new GradientDrawable();
		// Shape 1 is GradientDrawable.OVAL.
		gradientDrawable.setShape(GradientDrawable.OVAL);
		gradientDrawable.setCornerRadii(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F});
		gradientDrawable.setColor(color);
		return createBadgeBitmap(context,
				gradientDrawable,
				text, 18,
				"fonts/GothamPro-Bold.ttf",
				textSize, fontId, textColor
		);
	}
	/**
	 * Text of 0 or 1 chars gets a square badge. Each further char adds 30% of textSize, truncated.
	 * For textSize 18 and "99+" that is dpToPx(2 * 5) + dpToPx(18).
	 */
	public static int measureBadgeWidth(int textSize, Context context, String text) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(text, "text");
		if (text.length() > 1) {
			int baseWidth = DimensionUtils.dpToPx(context, textSize);
			int extraChars = text.length() - 1;
			int extraWidth = (int) (textSize * 0.3F);
			return DimensionUtils.dpToPx(context, extraChars * extraWidth) + baseWidth;
		}
		return DimensionUtils.dpToPx(context, textSize);
	}
}
