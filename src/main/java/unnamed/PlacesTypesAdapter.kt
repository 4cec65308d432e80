package unnamed

import ru.ralvoza.finance.network.model.Place

/** The trading places to choose from (PlacesTypesBottomSheetFragment). */
class PlacesTypesAdapter(selectedPlaceId: Long, places: List<Place>, onClick: (Place) -> Unit) :
    SelectionListAdapter<Place>(places, { it.id == selectedPlaceId }, { it.placeName.orEmpty() }, onClick)
