package unnamed;

import android.graphics.Canvas;

/**
 * Позволяет что-то нарисовать в Canvas.
 **/
public interface CanvasDrawer {

    /**
     * @param canvas canvas в котором нужно что-то нарисовать
     */
    void draw(Canvas canvas);
}
