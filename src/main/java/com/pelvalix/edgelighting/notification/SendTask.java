/*
 * Task that, when executed, has the backend's recorder record the event with its metadata, then
 * hands the same event to the backend's scheduler with the argument 1, and returns null.
 */
package com.pelvalix.edgelighting.notification;

public final class SendTask
    implements TaskRunner.Task {
  public final Backend backend;
  public final EventQuery event;
  public final EventMetadata context;

  public SendTask(Backend backend, EventQuery eventQuery, EventMetadata eventMetadata) {
    this.backend = backend;
    this.event = eventQuery;
    this.context = eventMetadata;
  }

  @Override
  public final Object execute() {
    Backend backend = this.backend;
    EventQuery event = this.event;
    EventMetadata eventMetadata = this.context;
    EventRecorderListener backendHelper = backend.recorder;
    backendHelper.record(event, eventMetadata);
    // Scheduling runs only after record returns, so if record throws, nothing is scheduled.
    backend.scheduler.schedule(event, 1);
    return null;
  }
}
