/*
 * Keeps a reference to the parent AppGraph and adds no members beyond the interfaces it
 * implements.
 */
package app.wiring;

import app.binding.FragmentBinder;
import app.generated.ComponentMarker;

public final class EventComponent implements FragmentBinder, ComponentMarker {
    public final AppGraph parent;

    public EventComponent(final AppGraph parent) {
        this.parent = parent;
    }
}
