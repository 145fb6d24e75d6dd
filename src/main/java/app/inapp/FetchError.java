package app.inapp;

public enum FetchError implements com.google.protobuf.Internal.EnumLite {
  UNSPECIFIED_FETCH_ERROR(0),
  SERVER_ERROR(1),
  CLIENT_ERROR(2),
  NETWORK_ERROR(3);

  public final int value;

  FetchError(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
