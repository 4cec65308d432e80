/*
 * Yes-or-no mark on a Row; Gson and the parcel code match the constants by their lowercase names.
 */
package ru.ralvoza.finance.network.model.tariffs.tariff_list;

public enum YesNo {
    yes,
    no
}
