package app.generated;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks the graph's components for Hilt: EntryPoints only casts objects that are a GeneratedComponent,
 * and one builder (IndexedFactory) returns them all, so the marker stands for every component kind.
 */
public interface ComponentMarker extends GeneratedComponent, ActivityRetainedComponent, ActivityComponent,
        FragmentComponent, ViewModelComponent, ServiceComponent {
}
