package unnamed;

public interface ChartComponent extends TouchTarget, TooltipEventHandler, mI {
}
