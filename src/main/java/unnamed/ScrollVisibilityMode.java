/*
 * Four scroll-related visibility modes, the last named UNKNOWN.
 */
package unnamed;

public enum ScrollVisibilityMode {
   ChangeVisibilityOnStart,
   ChangeVisibilityOnScroll,
   ChangeStatusBarColorOnScroll,
   UNKNOWN
}
