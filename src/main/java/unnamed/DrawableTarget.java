/*
 * Extends StateListener with members that take a SizeCallback, a Drawable, a Request2, or a target
 * with a ResourceTransition, plus one that returns a Request2.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableTarget extends StateListener {
    void a(SizeCallback callback);

    void b(SizeCallback callback);

    void c(Drawable drawable);

    void e(Object target, ResourceTransition transition);

    void f(Request2 request);
    void g(Drawable drawable);

    Request2 h();
    
    void i(Drawable drawable);
}
