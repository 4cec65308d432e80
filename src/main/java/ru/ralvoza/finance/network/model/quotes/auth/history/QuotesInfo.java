/*
 * Defines mutable JSON shapes for quotes: the outer class is one dated quote, Big carries a full
 * instrument snapshot, and Data pairs change figures with a list of outer QuotesInfo entries. None
 * of them override equals or hashCode, so instances compare by identity, and only Big has its own
 * toString.
 */
package ru.ralvoza.finance.network.model.quotes.auth.history;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QuotesInfo {
   /**
    * Starts as an empty string, unlike currency below, which starts null.
    */
   @SerializedName("date")
   public String date = "";

   /**
    * A primitive double, so it reads 0.0 when never set and can never hold null.
    */
   @SerializedName("quote")
   public double quote;

   @SerializedName("currency")
   public String currency;

   /**
    * Its primitive double fields default to 0.0, so a zero cannot be told apart from an unset
    * value; currentPrice and scha are boxed and can be null instead.
    */
   public static class Big {
      @SerializedName("currentDateTime")
      public String currentDateTime = "";

      @SerializedName("assetName")
      public String assetName = "";
      @SerializedName("ticker")
      public String ticker = "";
      @SerializedName("currentPrice")
      public Double currentPrice;
      /**
       * Read from either the currency or the pifCurrency key, with the last matching key read
       * winning if both appear; it is always written back out as currency.
       */
      @SerializedName(value = "currency", alternate = "pifCurrency")
      public String currency = "";
      @SerializedName("currencySymbol")
      public String currencySymbol = "";
      @SerializedName("priceDelta")
      public double priceDelta;

      @SerializedName("priceDeltaPercents")
      public double priceDeltaPercents;

      @SerializedName("openingPrice")
      public double openingPrice;

      @SerializedName("maxPrice")
      public double maxPrice;

      @SerializedName("minPrice")
      public double minPrice;

      @SerializedName("closingPrice")
      public double closingPrice;
   
      @SerializedName("quantity")
      public double quantity;

      /**
       * Сумма НКД
       */
      @SerializedName("nkd")
      public double nkd;     // ЕБАНЫЙ НАКОПЛЕННЫХ КУПОННЫЙ ДОХОД (НКД)

      @SerializedName("yield")
      public double yield;

      @SerializedName("yieldForRepayment")
      public double yieldForRepayment;

      /**
       * текущая доходность по купону
       */
      @SerializedName("couponYield")
      public double couponYield;

      /**
       * Дата погашения
       */
      @SerializedName("maturityDay")
      public String maturityDay = "0000-00-00";

      /**
       * Дней до погашения
       */
      @SerializedName("maturityDaysCount")
      public double maturityDaysCount;

      @SerializedName("scha")
      public Double scha;

      @SerializedName("description")
      public String description;

      /**
       * дата последней сделки
       */
      @SerializedName("date")
      public String date;

      @Override
      public String toString() {
         // Prints every field, one per line, in an order that differs from the declarations
         // (priceDelta comes before currency); null references print as null.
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
    * Both change figures are boxed and may be null; quotes reuses the outer QuotesInfo as its
    * element type, so each entry carries a date, a quote and a currency.
    */
   public static class Data {
      @SerializedName("deltaChange")
      public Double deltaChange;

      @SerializedName("deltaChangePercents")
      public Double deltaChangePercents;

      @SerializedName("quotes")
      public List<QuotesInfo> quotes;
   }
}
