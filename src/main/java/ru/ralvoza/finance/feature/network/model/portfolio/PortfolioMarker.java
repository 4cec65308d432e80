/*
 * Declares an empty final class with no fields or methods.
 */
package ru.ralvoza.finance.feature.network.model.portfolio;

public final class PortfolioMarker {
}
