/*
 * Pairs an owning ChartView with a UiAdapter built from 29 and a state counter that starts at -32.
 */
package unnamed;

public final class ScopedResource extends DisposableBase
{
    public final UiAdapter cache;
    public int state;
    public final ChartView owner;
    
    public ScopedResource(final ChartView owner) {
        this.cache = new UiAdapter(29);
        this.state = -1 * 31 - 1;
        this.owner = owner;
    }
    
    @Override
    public final void dispose() {
    }
}
