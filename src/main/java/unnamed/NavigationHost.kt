package unnamed

import ru.ralvoza.navigation.Router

/** An activity whose screens navigate through its router. */
interface NavigationHost {
    val router: Router
}
