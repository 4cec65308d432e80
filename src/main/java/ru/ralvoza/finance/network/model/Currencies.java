package ru.ralvoza.finance.network.model;

import java.util.ArrayList;

import ru.ralvoza.finance.feature.network.model.Currency;

import unnamed.tn0;

/**
 * Public mutable holder. The currencies list stays null until it is assigned.
 */
public class Currencies {
    @tn0("currencies")
    public ArrayList<Currency> currencies;
}
