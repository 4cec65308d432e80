/*
 * Page-change listener base. onPageSelected is required, and the scroll hooks default to doing
 * nothing.
 */
package unnamed;

public abstract class PageChangeCallback {
    public abstract void onPageSelected(int i);

    public void onPageScrollStateChanged(int n) {
    }

    public void onPageScrolled(float f, int n, int n2) {
    }
}
