package app.inapp;

/**
 * Configuration handed out by ModuleProvider for every id except 0.
 */
public final class AppConfig {
}
