package unnamed;

import android.view.View;

/** A view that sits inside a container of its own making; the container is what gets laid out and styled. */
public interface HasParentContainer {
    View getParentContainer();
}
