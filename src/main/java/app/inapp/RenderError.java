/*
 * Lists image rendering errors, each carrying a fixed wire number that getNumber reports to the
 * protobuf runtime.
 */
package app.inapp;

import com.google.protobuf.Internal;

public enum RenderError implements Internal.EnumLite {
  UNSPECIFIED_RENDER_ERROR(0),
  IMAGE_FETCH_ERROR(1),
  IMAGE_DISPLAY_ERROR(2),
  IMAGE_UNSUPPORTED_FORMAT(3);

  public final int number;

  RenderError(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
