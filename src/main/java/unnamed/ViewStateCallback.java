/*
 * Paired calls for showing or hiding something; implementations decide what.
 */
package unnamed;

public interface ViewStateCallback {
    void hide();

    void show();
}
