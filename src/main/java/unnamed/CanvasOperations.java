/*
 * Declares a drawing surface: clipping, paired save and restore calls, translation, drawing of
 * images, rects, points, lines, quads and text, ending a group, flushing, and reporting the layout
 * size. The float-array methods read count values from a shared buffer starting at offset, with a
 * KeyedTarget or Shader2 object passed as the paint.
 */
package unnamed;

public interface CanvasOperations extends Disposable3 {
    void clipRect(float left, float top, float right, float bottom);

    void drawBitmap(ScrollListener image, DrawParams params);

    void drawFloatRuns(float[] values, int offset, int count, Shader2 paint);

    void drawImageFrame(ScrollListener image, float left, float top, float right, float bottom);

    void drawImageRect(ScrollListener image, float left, float top, float right, float bottom);

    void drawLines(float[] values, int offset, int count, KeyedTarget paint);

    void drawPoints(float[] values, int offset, int count, Shader2 paint);

    void drawQuads(float[] values, int offset, int count, KeyedTarget paint);

    void drawRect(float left, float top, float right, float bottom, KeyedTarget paint);

    void drawRoundRect(float left, float top, float right, float bottom, Shader2 paint);

    void drawText(Dimensions text);

    void drawTextBlob(Dimensions text);

    void drawTextOnPath(float[] values, int offset, float x, float y, KeyedTarget paint);

    void endGroup();

    void flush();

    int getLayoutHeight();

    int getLayoutWidth();

    void restore();

    void save();

    void translate(float dx, float dy);
}
