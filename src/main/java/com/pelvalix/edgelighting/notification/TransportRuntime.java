/*
 * Process-wide transport entry point. initialize builds one AppComponent from a Context under
 * double-checked locking, and getInstance returns that component's transportRuntime, throwing
 * IllegalStateException before initialize has run. The constructor keeps the clocks, event store
 * and uploader, and at once submits a WorkSchedulerTask to the work scheduler's executor.
 * createEvent turns an encoded payload into an EventQuery for the "cct" backend.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public class TransportRuntime implements TransformerFactory {

  public static volatile TransportComponent instance = null;

  public static TransportRuntime getInstance() {
    // The volatile field is read once, so the null check and the cast use the same component.
    TransportComponent component = instance;
    if (component == null) {
      throw new IllegalStateException("Not initialized!");
    }
    return ((AppComponent) component).transportRuntime.get();
  }


  /**
   * A null context throws only on the first call; once instance is set, later calls return without
   * checking their argument.
   */
  public static void initialize(Context baseContext) {
    if (instance == null) {
      synchronized (TransportRuntime.class) {
        if (instance == null) {
          Objects.requireNonNull(baseContext);
          instance = new AppComponent(baseContext, null);
        }
      }
    }
  }

  public final TimeReader wallClock;
  public final TimeReader monotonicClock;
  public final EventConsumer eventStore;
  public final NetworkDispatcher uploader;

  public TransportRuntime(
      TimeReader wallClock,
      TimeReader monotonicClock,
      EventConsumer eventStore,
      NetworkDispatcher uploader,
      Executor2 workScheduler
  ) {
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
    this.eventStore = eventStore;
    this.uploader = uploader;
    workScheduler.executor.execute(new WorkSchedulerTask(workScheduler));
  }


  public ConverterFactory createEvent(EventPayload payload) {
    Set<Encoding> encodings;
    // Any non-null payload takes this branch; a null payload goes to the else branch and then
    // throws at requireNonNull below.
    if (payload instanceof EventPayload) {
      Objects.requireNonNull((EncodedEvent) payload);
      encodings = Collections.unmodifiableSet(EncodedEvent.SUPPORTED_ENCODINGS);
    } else {
      encodings = Collections.singleton(new Encoding("proto"));
    }
    EventQuery.Builder builder = EventQuery.builder();
    Objects.requireNonNull(payload);
    builder.setBackendName("cct");
    byte[] payloadBytes;
    // A payload that is not an EncodedEvent fails here with ClassCastException; otherwise its
    // bytes become the query's extras.
    payloadBytes = ((EncodedEvent) payload).getBytes();
    EventQueryImpl.Builder implBuilder = (EventQueryImpl.Builder) builder;
    implBuilder.extras = payloadBytes;
    EventQuery query = implBuilder.build();
    return new EncodingConverterFactory(
        encodings,
        query,
        this);
  }
}
