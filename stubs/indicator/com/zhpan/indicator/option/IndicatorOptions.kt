/*
 * Stand-in for the page-indicator library (com.github.zhpanvip:viewpagerindicator), which no registry here
 * serves. Written from this app's callers (the form slider: ViewTypeDelegate, SliderView): only the members
 * they use. The options of the dots an IndicatorView draws.
 */
package com.zhpan.indicator.option

class IndicatorOptions {
    /** 0 circle, 2 dash, 4 round rectangle (the slider's). */
    var indicatorStyle: Int = 0

    /** 0: the checked dot jumps to the selected page. */
    var slideMode: Int = 0

    var pageSize: Int = 0

    var normalSliderColor: Int = 0

    var checkedSliderColor: Int = 0

    /** Space between two dots, px. */
    var sliderGap: Float = 0f

    /** Dot height, px; 0 or less: half the normal width. */
    var sliderHeight: Float = 0f
        get() = if (field > 0) field else normalSliderWidth / 2

    var normalSliderWidth: Float = 0f

    var checkedSliderWidth: Float = 0f

    var currentPosition: Int = 0
}
