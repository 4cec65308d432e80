/*
 * Stand-in for the chart library's rendered message (the com.ixvevio chart library is not served here).
 * Written from its callers (ListenerCollection subscribes to it on the surface's event bus and hands it to each
 * modifier's onRenderSurfaceRendered; CompositeNode passes it on to its children): no member of it is read.
 */
package unnamed;

/** Published on a surface's event bus after the surface has been rendered. */
public class SurfaceRenderArgs {
}
