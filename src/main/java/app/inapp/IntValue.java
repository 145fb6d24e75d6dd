package app.inapp;

import com.google.protobuf.a0_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class IntValue extends c0_2 {
  public static final int VALUE_FIELD_NUMBER = 1;
  private int value_;
  private static final IntValue DEFAULT_INSTANCE;
  private static volatile f1_2 PARSER;

  public IntValue() {}

  public static IntValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static IntValue getDefaultInstanceForType() {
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
          Object[] objects = {"value_"};
          IntValue defaultInstance = DEFAULT_INSTANCE;
          return new j1_2(defaultInstance, "", objects);
        }
      case 3:
        return new IntValue();
      case 4:
        return new FieldInfo(1, 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          f1_2 parser = PARSER;
          if (parser == null) {
            synchronized (IntValue.class) {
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

  public final int getValue() {
    return value_;
  }

  static {
    IntValue defaultInstance = new IntValue();
    DEFAULT_INSTANCE = defaultInstance;
    c0_2.o(IntValue.class, defaultInstance);
  }
}
