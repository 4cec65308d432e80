package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

/** The form slider's views (view_slider.xml): the page pager and the page dots under it. */
public final class SliderBinding {
    public final View root;
    public final ViewPager2 viewPager;
    public final IndicatorView indicator;

    public SliderBinding(View root, ViewPager2 viewPager, IndicatorView indicator) {
        this.root = root;
        this.viewPager = viewPager;
        this.indicator = indicator;
    }
}
