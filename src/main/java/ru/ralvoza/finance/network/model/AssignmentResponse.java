/*
 * Holds one page of assignments from JSON together with the total page count, which stays 0 if it
 * is never set.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AssignmentResponse {
    @SerializedName("assignments")
    public List<Assignment> assignments;
    @SerializedName("pagesCount")
    public int pagesCount;
}
