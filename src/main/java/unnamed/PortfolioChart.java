package unnamed;

import java.util.ArrayList;

/** An account's NAV/PnL chart as the details screen shows it. */
public final class PortfolioChart {
    private PortfolioChart() {
    }

    /** The chart's points (value and change in percent over time) and the period's result in money and percent. */
    public static final class ChartData {
        private final ArrayList<ChartPoints.ChartPoint> points;
        private final Double profitMoney;
        private final Double profitPercent;

        public ChartData(ArrayList<ChartPoints.ChartPoint> points, Double profitMoney, Double profitPercent) {
            this.points = points;
            this.profitMoney = profitMoney;
            this.profitPercent = profitPercent;
        }

        public ArrayList<ChartPoints.ChartPoint> getPoints() {
            return points;
        }

        public Double getProfitMoney() {
            return profitMoney;
        }

        public Double getProfitPercent() {
            return profitPercent;
        }
    }
}
