/*
 * Sealed parent that groups parcelable parameter types for tariff detail screens.
 */
package ru.ralvoza.finance.feature.more.tariffs.details

import android.os.Parcelable

sealed class Params : Parcelable
