package ru.ralvoza.finance.feature.catalogSearch.presentation

/** Which assets the catalog search looks among; the name is the category the broker API takes. */
enum class AssetSearchType {
    ALL,
    EQUITY,
    BOND
}
