/*
 * Holds a text string and a hex color string as a lite protobuf message. The runtime calls
 * dynamicMethod to get instances, builders, field metadata and a parser. All of these are built
 * around the default instance that the static block creates and registers.
 */
package app.inapp;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class StyledText extends GeneratedMessageLite<StyledText, StyledText.Builder> {
  public static final int TEXT_FIELD_NUMBER = 1;
  private String text_;
  public static final int HEX_COLOR_FIELD_NUMBER = 2;
  private String hexColor_;
  private static final StyledText DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  /**
   * Both strings start empty rather than null, so a fresh or default instance returns empty
   * strings from its getters.
   */
  public StyledText() {
    this.text_ = "";
    this.hexColor_ = "";
  }

  public static StyledText getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          // The backing fields are listed in the same order as their field numbers, text_ for 1
          // and then hexColor_ for 2, for the runtime's message info.
          Object[] objects = {"text_", "hexColor_"};
          StyledText defaultInstance = DEFAULT_INSTANCE;
          return newMessageInfo(defaultInstance, "", objects);
        }
      case 3:
        return new StyledText();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Same double-checked lazy creation as in other messages: only the first caller to pass
          // the locked null check builds the parser.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (StyledText.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<StyledText>(DEFAULT_INSTANCE);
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
    // The default instance is created once when the class loads and is registered so the runtime
    // can look it up by class.
    StyledText defaultInstance = new StyledText();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(StyledText.class, defaultInstance);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<StyledText, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
