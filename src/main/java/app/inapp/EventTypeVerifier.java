/*
 * Protobuf enum verifier that maps a number to its EventType constant and accepts only 0, 1 and 2;
 * any other number maps to null and fails.
 */
package app.inapp;

public final class EventTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
  public static final EventTypeVerifier INSTANCE = new EventTypeVerifier();

  @Override
  public final boolean isInRange(int number) {
    return (number != 0 ? number != 1 ? number != 2 ? null : EventType.CLICK_EVENT_TYPE : EventType.IMPRESSION_EVENT_TYPE : EventType.UNKNOWN_EVENT_TYPE) != null;
  }
}
