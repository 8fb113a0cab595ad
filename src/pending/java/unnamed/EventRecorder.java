/*
 * Event sink that pairs the stored sender with the persistent service's current timestamp for each
 * handled context. It writes the resulting RecordedEvent and flushes the writer immediately.
 */
package unnamed;

public final class EventRecorder implements EventSink {
  public EventRecorder(ClientComponent client, EventSender event) {
    component = client;
    sender = event;
  }

  @Override
  public void handle(RecorderContext recorder) {
    EventWriter writer = recorder.writer;
    PersistentService persistentService = (PersistentService) component.state.persistentService;

    Timestamp timestamp = persistentService.timestamp;
    EventSender message = sender;
    RecordedEvent event = new RecordedEvent(message, timestamp);
    writer.write(event);
    recorder.writer.flush();
  }

  public final ClientComponent component;
  public final EventSender sender;
}
