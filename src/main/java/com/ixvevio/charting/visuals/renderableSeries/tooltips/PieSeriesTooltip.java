/*
 * Binds PieSeriesTooltipBase to BaseVHAdapter and adds no members of its own.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import unnamed.BaseVHAdapter;

public class PieSeriesTooltip extends PieSeriesTooltipBase<BaseVHAdapter> {
}
