package ru.ralvoza.finance.network.model.quotes.auth.history;

import java.util.List;

import unnamed.tn0;

/**
 * Mutable holder with public fields. String fields start as "", so reading one before it is
 * assigned yields "" rather than null.
 */
public class QuotesInfo {
   @tn0("date")
   public String date = "";

   /**
    * quote is primitive, so an unset value reads as 0.0 and cannot be told apart from a real zero.
    */
   @tn0("quote")
   public double quote;

   @tn0("currency")
   public String currency;

   /**
    * Detailed asset snapshot. Only currentPrice and scha are boxed and can be null, while every
    * other number reads 0.0 when unset. maturityDay starts as "0000-00-00", which is not a real
    * calendar date.
    */
   public static class Big {
      @tn0("currentDateTime")
      public String currentDateTime = "";

      @tn0("assetName")
      public String assetName = "";
      @tn0("ticker")
      public String ticker = "";
      @tn0("currentPrice")
      public Double currentPrice;
      /**
       * This single field is annotated with both "currency" and "pifCurrency".
       */
      @tn0(value = "currency", alternate = "pifCurrency")
      public String currency = "";
      @tn0("currencySymbol")
      public String currencySymbol = "";
      @tn0("priceDelta")
      public double priceDelta;

      @tn0("priceDeltaPercents")
      public double priceDeltaPercents;

      @tn0("openingPrice")
      public double openingPrice;

      @tn0("maxPrice")
      public double maxPrice;

      @tn0("minPrice")
      public double minPrice;

      @tn0("closingPrice")
      public double closingPrice;
   
      @tn0("quantity")
      public double quantity;

      /**
       * Сумма НКД
       */
      @tn0("nkd")
      public double nkd;     // ЕБАНЫЙ НАКОПЛЕННЫХ КУПОННЫЙ ДОХОД (НКД)

      @tn0("yield")
      public double yield;

      @tn0("yieldForRepayment")
      public double yieldForRepayment;

      /**
       * текущая доходность по купону
       */
      @tn0("couponYield")
      public double couponYield;

      /**
       * Дата погашения
       */
      @tn0("maturityDay")
      public String maturityDay = "0000-00-00";

      /**
       * Дней до погашения
       */
      @tn0("maturityDaysCount")
      public double maturityDaysCount;

      @tn0("scha")
      public Double scha;

      @tn0("description")
      public String description;

      /**
       * дата последней сделки
       */
      @tn0("date")
      public String date;

      @Override
      public String toString() {
         // Prints every field on its own line between braces. The order differs from declaration
         // order, and null values print as "null".
         return "{\n" +
                 " currentDateTime:" + currentDateTime + '\n' +
                 " assetName:" + assetName + '\n' +
                 " ticker: " + ticker + '\n' +
                 " currentPrice " + currentPrice + '\n' +
                 " priceDelta: " + priceDelta + '\n' +
                 " currency: " + currency + '\n' +
                 " currencySymbol: " + currencySymbol + '\n' +
                 " priceDeltaPercents: " + priceDeltaPercents + '\n' +
                 " openingPrice: " + openingPrice + '\n' +
                 " maxPrice: " + maxPrice + '\n' +
                 " minPrice: " + minPrice + '\n' +
                 " closingPrice: " + closingPrice + '\n' +
                 " quantity: " + quantity + '\n' +
                 " nkd: " + nkd + '\n' +
                 " yield: " + yield + '\n' +
                 " yieldForRepayment: " + yieldForRepayment + '\n' +
                 " couponYield: " + couponYield + '\n' +
                 " maturityDay: " + maturityDay + '\n' +
                 " maturityDaysCount: " + maturityDaysCount + '\n' +
                 " scha: " + scha + '\n' +
                 " description: " + description + '\n' +
                 " date: " + date +  '\n' +
                 "}" ;
      }
   }

   /**
    * Both deltas are boxed and may be null. The quotes list is a plain public reference.
    */
   public static class Data {
      @tn0("deltaChange")
      public Double deltaChange;

      @tn0("deltaChangePercents")
      public Double deltaChangePercents;

      @tn0("quotes")
      public List<QuotesInfo> quotes;
   }
}
