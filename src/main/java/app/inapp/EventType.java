/*
 * Protobuf lite enum of message event kinds; each constant keeps the wire number 0 to 2 returned
 * by getNumber.
 */
package app.inapp;

public enum EventType implements com.google.protobuf.Internal.EnumLite {
  UNKNOWN_EVENT_TYPE(0),
  IMPRESSION_EVENT_TYPE(1),
  CLICK_EVENT_TYPE(2);

  public final int value;

  EventType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
