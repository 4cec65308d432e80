package ru.ralvoza.finance.network.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonKey;

/**
 * Each ticker list starts as an empty ArrayList, so callers can add to it without a null check.
 */
public class BookmarksAddOrDeleteBody {
    @JsonKey("equityTickers")
    public List<String> equityTickers = new ArrayList();
    @JsonKey("bondTickers")
    public List<String> bondTickers = new ArrayList();
    @JsonKey("pifTickers")
    public List<String> pifTickers = new ArrayList();
}
