/*
 * Answers inset queries from the platform WindowInsets held by the base class. Each query maps the
 * type mask through InsetsTypeMapper and wraps the platform Insets in InsetsValue. CONSUMED_INSETS
 * wraps the platform's consumed insets with no source wrapper.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsImplApi29 extends InsetsImplBase
{
    public static final WindowInsetsWrapper CONSUMED_INSETS;
    
    static {
        CONSUMED_INSETS = WindowInsetsWrapper.fromWindowInsets(null, WindowInsets.CONSUMED);
    }
    
    public InsetsImplApi29(final WindowInsetsWrapper windowInsetsWrapper, final WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }
    
    @Override
    public InsetsValue getInsets(final int n) {
        return InsetsValue.of(this.windowInsets.getInsets(InsetsTypeMapper.toPlatformType(n)));
    }
    
    @Override
    public final void applyToView(final View view) {
    }
    
    @Override
    public InsetsValue getInsetsIgnoringVisibility(final int n) {
        return InsetsValue.of(this.windowInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(n)));
    }
}
