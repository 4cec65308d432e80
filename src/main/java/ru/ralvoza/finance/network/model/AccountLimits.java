package ru.ralvoza.finance.network.model;

import unnamed.tn0;

/**
 * Every amount starts as NaN, not 0. Test it with Double.isNaN, since NaN never equals itself.
 */
public final class AccountLimits {
    @tn0(value="currentAmount")
    private double currentAmount = Double.NaN;
    @tn0(value="availableAmount")
    private double availableAmount = Double.NaN;
    @tn0(value="taxRefund")
    private double taxRefund = Double.NaN;
    @tn0(value="availableTaxRefund")
    private double availableTaxRefund = Double.NaN;
    @tn0(value="maxTaxRefund")
    private double maxTaxRefund = Double.NaN;
}
