package unnamed;

import com.ixvevio.charting.visuals.IxveVioSurface;

/**
 * Forwards the surface's collection and property changes to the surface's attached handler.
 */
public final class SurfaceEventAdapter implements ObservableListener {
	
	public final IxveVioSurface surface;

	public SurfaceEventAdapter(IxveVioSurface surface) {
		this.surface = surface;
	}

	@Override
	public final void onPropertyChanged(int key) {
		switch (key) {
			case 1: {
				if (surface.I != null)
					SurfaceChangeDispatcher.onRenderableSeriesChanged(surface.I);
				break;
			}

			case 2: {
				if (surface.I != null)
					SurfaceChangeDispatcher.onAnnotationsChanged(surface.I);
				break;
			}
		}
	}

	@Override
	public final void onCollectionChanged(int key, CollectionChangedEventArgs e) {
		// Uses the same key mapping as onPropertyChanged, and the event arguments are passed on
		// unchanged.
		switch (key) {
			case 1: {
				if (surface.I != null)
					SurfaceChangeDispatcher.onRenderableSeriesCollectionChanged(surface.I, e);
				break;
			}

			case 2: {
				if (surface.I != null)
					SurfaceChangeDispatcher.onAnnotationsCollectionChanged(surface.I, e);
				break;
			}
		}
	}
}
