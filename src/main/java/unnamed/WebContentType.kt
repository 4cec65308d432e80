package unnamed

/** What a web element's content is: HTML to show, or a link (absolute, or relative to the base url) to open. */
enum class WebContentType {
    HTML,
    LINK,
}
