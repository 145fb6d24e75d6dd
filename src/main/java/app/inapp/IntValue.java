/*
 * Wraps a single int field in a lite protobuf message. The protobuf runtime drives the class
 * through dynamicMethod, which answers each request by ordinal. The static initializer builds and
 * registers the shared default instance, and both the builder and the parser start from it.
 */
package app.inapp;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class IntValue extends GeneratedMessageLite<IntValue, IntValue.Builder> {
  public static final int VALUE_FIELD_NUMBER = 1;
  private int value_;
  private static final IntValue DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  public IntValue() {}

  public static IntValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // Each ordinal returns one piece of runtime support: an initialized flag of 1, a new empty
    // message or builder, the default instance, or the lazily built parser; any other ordinal
    // throws.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = {"value_"};
          IntValue defaultInstance = DEFAULT_INSTANCE;
          return newMessageInfo(defaultInstance, "", objects);
        }
      case 3:
        return new IntValue();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The volatile field is read once into a local and checked again under the class lock,
          // so concurrent callers end up sharing a single parser.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (IntValue.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<IntValue>(DEFAULT_INSTANCE);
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

  public final int getValue() {
    return value_;
  }

  static {
    IntValue defaultInstance = new IntValue();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(IntValue.class, defaultInstance);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<IntValue, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
