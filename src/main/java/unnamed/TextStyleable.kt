package unnamed

/**
 * A text view that takes its look (text appearance, text colour) from a theme style.
 */
interface TextStyleable
