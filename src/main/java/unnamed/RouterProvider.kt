package unnamed

import ru.ralvoza.navigation.Router

/**
 * A host (activity) that hands its Router to the forms and fragments inside it.
 */
interface RouterProvider {
    val router: Router
}
