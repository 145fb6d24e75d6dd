package app.inapp;

import com.google.protobuf.e0_2;

public enum RenderError implements e0_2 {
  UNSPECIFIED_RENDER_ERROR(0),
  IMAGE_FETCH_ERROR(1),
  IMAGE_DISPLAY_ERROR(2),
  IMAGE_UNSUPPORTED_FORMAT(3);

  public final int number;

  RenderError(int number) {
    this.number = number;
  }

  @Override
  public final int a() {
    return number;
  }
}
