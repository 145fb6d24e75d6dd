package app.inapp;

import com.google.protobuf.a0_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;
import common.FieldType;

public final class StyledText extends c0_2 {
  public static final int TEXT_FIELD_NUMBER = 1;
  private String text_;
  public static final int HEX_COLOR_FIELD_NUMBER = 2;
  private String hexColor_;
  private static final StyledText DEFAULT_INSTANCE;
  private static volatile f1_2 PARSER;

  public StyledText() {
    this.text_ = "";
    this.hexColor_ = "";
  }

  public static StyledText getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StyledText getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object g(b0_2 method) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = {"text_", "hexColor_"};
          StyledText defaultInstance = DEFAULT_INSTANCE;
          return new j1_2(defaultInstance, "", objects);
        }
      case 3:
        return new StyledText();
      case 4:
        return new FieldInfo(13, (FieldType) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          f1_2 parser = PARSER;
          if (parser == null) {
            synchronized (StyledText.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new a0_2(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final String getText() {
    return text_;
  }

  public final String getHexColor() {
    return hexColor_;
  }

  static {
    StyledText defaultInstance = new StyledText();
    DEFAULT_INSTANCE = defaultInstance;
    c0_2.o(StyledText.class, defaultInstance);
  }
}
