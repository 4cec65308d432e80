package ru.ralvoza.finance.feature.more.tariffs.details.adapter

import android.os.Parcelable

/**
 * One row of a tariff's conditions table (a title, a subtitle or a value line); the tariff keeps its
 * year and month rows as parcelables.
 */
abstract class Row : Parcelable
