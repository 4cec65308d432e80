/*
 * Stand-in for the chart library's message callback (the com.ixvevio chart library is not served here).
 * Written from its caller DrawTask (draw(Object)).
 */
package unnamed;

public interface DrawCallback {
    void draw(Object message);
}
