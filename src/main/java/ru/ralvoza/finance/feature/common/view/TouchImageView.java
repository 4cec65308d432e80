/*
 * Lets the user pinch, double-tap and drag to zoom and pan an image by editing one shared matrix
 * that the view draws with. onTouchEvent feeds every event to a scale detector and a gesture
 * detector. A pinch calls scaleImage, then fixTranslation, then setImageMatrix. When the pinch
 * ends, a ZoomAnimator is posted if the zoom left 1 .. 3. The state field arbitrates between the
 * gestures, so a drag is ignored while a zoom is running. A new drawable or a new view size resets
 * the image to fit through fitImage.
 */
package ru.ralvoza.finance.feature.common.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.TouchImageState;
import unnamed.ZoomAnimator;

/**
 * An image the user can zoom (pinch, double tap) and drag. At zoom 1 the image fits the view,
 * centred; zoom stays between 1 and 3 (a pinch may stretch it to 0.75 .. 3.75 and it then animates
 * back), and the image is kept from leaving a gap at an edge it covers.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;
    /**
     * Only pinches use these bounds, through scaleImage with stretchImageToSuper true: 0.75 ..
     * 3.75 here, against 1 .. 3 otherwise.
     */
    private static final float SUPER_MIN_ZOOM = MIN_ZOOM * 0.75f;
    private static final float SUPER_MAX_ZOOM = MAX_ZOOM * 1.25f;

    /** Zoom relative to the fitted image. */
    public float currentZoom = 1f;
    public int viewWidth;
    public int viewHeight;
    /** The image matrix the view draws with. */
    public final Matrix touchMatrix = new Matrix();

    /**
     * Shared by both listeners: ZOOM or ANIMATE_ZOOM blocks onScroll, anything but NONE blocks a
     * double tap, and DRAG is cleared on ACTION_UP.
     */
    private TouchImageState state = TouchImageState.NONE;
    /**
     * Scratch buffer that every matrix read fills; it is only meaningful right after getValues.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                state = TouchImageState.ZOOM;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
                fixTranslation();
                setImageMatrix(touchMatrix);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                state = TouchImageState.NONE;
                // Clamps the pinch result: 3.6 gives 3 and 0.8 gives 1, each animated about the
                // view centre; 2 is already in range, so nothing is posted.
                float target = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, currentZoom));
                if (target != currentZoom) {
                    postOnAnimation(new ZoomAnimator(TouchImageView.this, target, viewWidth / 2f, viewHeight / 2f, true));
                }
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (state != TouchImageState.NONE) return false;
                // Only a zoom of exactly 1 goes to 3; any other zoom, such as 2.2, returns to 1.
                float target = currentZoom == MIN_ZOOM ? MAX_ZOOM : MIN_ZOOM;
                postOnAnimation(new ZoomAnimator(TouchImageView.this, target, e.getX(), e.getY(), false));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // GestureDetector reports dx as the old x minus the new x, so negating it moves
                // the image with the finger.
                if (state == TouchImageState.ANIMATE_ZOOM || state == TouchImageState.ZOOM) return false;
                state = TouchImageState.DRAG;
                touchMatrix.postTranslate(-dx, -dy);
                fixTranslation();
                setImageMatrix(touchMatrix);
                return true;
            }
        });
    }

    public static void setState(TouchImageView view, TouchImageState state) {
        view.state = state;
    }

    /** Where the image point (x, y) (drawable pixels) is on the screen. */
    public static PointF toScreenCoordinates(TouchImageView view, float x, float y) {
        view.touchMatrix.getValues(view.values);
        // Assumes no rotation or skew: with translation 50 and scale 2, image x 10 lands on screen
        // x 70.
        return new PointF(view.values[Matrix.MTRANS_X] + x * view.values[Matrix.MSCALE_X],
                view.values[Matrix.MTRANS_Y] + y * view.values[Matrix.MSCALE_Y]);
    }

    /** The image point (drawable pixels) under the screen point (x, y), kept inside the image if [clipToImage]. */
    public PointF toImageCoordinates(float x, float y, boolean clipToImage) {
        touchMatrix.getValues(values);
        // Inverse of toScreenCoordinates: screen x 70 with translation 50 and scale 2 gives image
        // x 10.
        float imageX = (x - values[Matrix.MTRANS_X]) / values[Matrix.MSCALE_X];
        float imageY = (y - values[Matrix.MTRANS_Y]) / values[Matrix.MSCALE_Y];
        Drawable d = getDrawable();
        if (clipToImage && d != null) {
            imageX = Math.max(0f, Math.min(imageX, d.getIntrinsicWidth()));
            imageY = Math.max(0f, Math.min(imageY, d.getIntrinsicHeight()));
        }
        return new PointF(imageX, imageY);
    }

    /** Zooms by [deltaScale] about (focusX, focusY), within 1 .. 3 (0.75 .. 3.75 when [stretchImageToSuper]). */
    public void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        float lower = stretchImageToSuper ? SUPER_MIN_ZOOM : MIN_ZOOM;
        float upper = stretchImageToSuper ? SUPER_MAX_ZOOM : MAX_ZOOM;
        float origin = currentZoom;
        // Example: at zoom 3.5 with deltaScale 1.2 and no stretch, 4.2 clamps to 3, so the matrix
        // scales by 3 / 3.5 ≈ 0.857 rather than by 1.2.
        currentZoom = (float) (currentZoom * deltaScale);
        if (currentZoom > upper) {
            currentZoom = upper;
        } else if (currentZoom < lower) {
            currentZoom = lower;
        }
        float delta = currentZoom / origin;
        touchMatrix.postScale(delta, delta, focusX, focusY);
    }

    /** Centres the image along an axis it doesn't fill, and closes a gap at an edge along an axis it covers. */
    public void fixTranslation() {
        Drawable d = getDrawable();
        if (d == null) return;
        touchMatrix.getValues(values);
        float imageWidth = d.getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float imageHeight = d.getIntrinsicHeight() * values[Matrix.MSCALE_Y];
        float dx = fix(values[Matrix.MTRANS_X], viewWidth, imageWidth);
        float dy = fix(values[Matrix.MTRANS_Y], viewHeight, imageHeight);
        if (dx != 0f || dy != 0f) touchMatrix.postTranslate(dx, dy);
    }

    private static float fix(float trans, float viewSize, float contentSize) {
        // View 1000, content 600, translation 100: returns 100, centring at 200. Content 1500 with
        // translation 50 returns -50; with translation -600 it returns 100, bringing it to -500.
        if (contentSize <= viewSize) return (viewSize - contentSize) / 2f - trans;
        if (trans > 0f) return -trans;
        if (trans < viewSize - contentSize) return viewSize - contentSize - trans;
        return 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector goes first, so onScaleBegin can set ZOOM before onScroll sees the
        // same event.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && state == TouchImageState.DRAG) {
            state = TouchImageState.NONE;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Any zoom and pan are dropped, and the new drawable starts fitted.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // fitImage and fixTranslation use these stored sizes; they stay 0 until the first layout,
        // and fitImage skips while they are 0.
        viewWidth = w;
        viewHeight = h;
        fitImage();
    }

    /** Back to zoom 1: the whole image fitted in the view and centred. */
    private void fitImage() {
        Drawable d = getDrawable();
        // touchMatrix is null only if the superclass constructor calls setImageDrawable before
        // this class's fields are initialised.
        if (touchMatrix == null || d == null || viewWidth == 0 || viewHeight == 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // A 2000x1000 image in a 1080x1920 view gets scale min(0.54, 1.92) = 0.54, giving
        // 1080x540, shifted down by (1920 - 540) / 2 = 690.
        float scale = Math.min((float) viewWidth / d.getIntrinsicWidth(), (float) viewHeight / d.getIntrinsicHeight());
        touchMatrix.setScale(scale, scale);
        touchMatrix.postTranslate((viewWidth - d.getIntrinsicWidth() * scale) / 2f,
                (viewHeight - d.getIntrinsicHeight() * scale) / 2f);
        // The matrix now holds only the fit scale, so the zoom counts from 1 again.
        currentZoom = 1f;
        setImageMatrix(touchMatrix);
    }
}
