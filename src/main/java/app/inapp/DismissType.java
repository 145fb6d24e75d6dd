/*
 * Protobuf lite enum of dismissal kinds; each constant stores the wire number 0 to 3 that
 * getNumber returns.
 */
package app.inapp;

public enum DismissType implements com.google.protobuf.Internal.EnumLite {
  UNKNOWN_DISMISS_TYPE(0),
  AUTO(1),
  CLICK(2),
  SWIPE(3);

  public final int value;

  DismissType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
