/*
 * A single-method source of values; each get() may build a new value or return one it kept.
 */
package app.provider;

/**
 * Supplies one value on each get(); the providers of app.inject and app.di implement it.
 */
public interface Provider {
    Object get();
}
