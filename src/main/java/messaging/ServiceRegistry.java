/*
 * Exposes one MappingRegistry, built once when the class loads, that maps ServiceRegistry,
 * EventPayload and EventRecord to encoder singletons, with FallbackSerializer as the fallback.
 */
package messaging;

import java.util.HashMap;

import defaults.FallbackSerializer;

import events.EventPayload;
import events.EventRecord;

import mapping.MappingRegistry;

import serialization.ValueSerializer;

public abstract class ServiceRegistry {
    public static final MappingRegistry registry;

    // Builds the registry from per-class entries plus a fallback serializer.
    static {
        HashMap encoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        ValueSerializer fallbackSerializer = FallbackSerializer.INSTANCE;
        encoders.put(ServiceRegistry.class, ActionMenuItemHost.INSTANCE);
        // Each put is followed by a removal from valueEncoders so a class never sits in both maps;
        // here valueEncoders stays empty.
        valueEncoders.remove(ServiceRegistry.class);
        EventPayloadEncoder payloadEncoder = EventPayloadEncoder.INSTANCE;
        encoders.put(EventPayload.class, payloadEncoder);
        valueEncoders.remove(EventPayload.class);
        EventRecordEncoder recordEncoder = EventRecordEncoder.INSTANCE;
        encoders.put(EventRecord.class, recordEncoder);
        valueEncoders.remove(EventRecord.class);
        registry = new MappingRegistry(new HashMap(encoders), new HashMap(valueEncoders), fallbackSerializer);
    }
}
