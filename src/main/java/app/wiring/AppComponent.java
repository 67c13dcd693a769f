package app.wiring;

import app.component.ComponentHolder;
import app.factory.IndexedFactory;
import app.generated.ComponentMarker;
import app.inject.ComponentInjector;
import app.main.ActivityBinder;
import app.resume.ProfileRepository;
import app.supply.ClassNameMap;
import app.support.FallbackWindowHelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the graph and the scoped component so the flag map and factory built below share the same
 * parent graph and scope.
 */
public final class AppComponent implements ActivityBinder, ComponentInjector, ComponentHolder, ComponentMarker {
    public final AppComponent self = this;

    public final AppGraph parent;

    public final ScopedComponent scoped;

    public AppComponent(final AppGraph parent, final ScopedComponent scoped) {
        this.parent = parent;
        this.scoped = scoped;
    }

    /**
     * Builds a ProfileRepository from a fixed set of class-name keys, all mapped to TRUE, plus an
     * indexed factory over the parent graph.
     */
    public final ProfileRepository buildFlags() {
        final FallbackWindowHelper builder = new FallbackWindowHelper(21);
        final Boolean enabled = Boolean.TRUE;
        // The cast assumes the helper built with 21 exposes a LinkedHashMap; insertion order of
        // the keys below is kept.
        final Map entries = (LinkedHashMap) builder.entries;
        entries.put("c5.k", enabled);
        entries.put("d5.p", enabled);
        entries.put("a5.i", enabled);
        entries.put("n5.o", enabled);
        entries.put("b5.j", enabled);
        entries.put("e5.g", enabled);
        entries.put("X4.g", enabled);
        entries.put("T4.p", enabled);
        entries.put("S4.p", enabled);
        entries.put("U4.r", enabled);
        entries.put("V4.h", enabled);
        entries.put("W4.h", enabled);
        entries.put("Y4.o", enabled);
        entries.put("l5.M", enabled);
        entries.put("i5.s", enabled);
        entries.put("f5.m", enabled);
        entries.put("h5.m", enabled);
        entries.put("g5.m", enabled);
        entries.put("m5.p", enabled);
        // With entries just added this is never empty here, so the result is always an
        // unmodifiable view over the same map.
        final Map map = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
        final ClassNameMap keys = new ClassNameMap(map);
        // The factory gets index 5 and the scoped component, so it resolves through the same scope
        // as this component.
        final IndexedFactory provider = new IndexedFactory(this.parent, 5, this.scoped);
        return new ProfileRepository(keys, 28, provider);
    }
}
