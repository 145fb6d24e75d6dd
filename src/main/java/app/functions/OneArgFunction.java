package app.functions;

/** A function of one argument, as the task listeners call it. */
public interface OneArgFunction {
    Object invoke(Object arg);
}
