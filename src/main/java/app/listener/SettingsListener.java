package app.listener;

/** Marks the screen that owns the settings rows' adapter. */
public interface SettingsListener {
}
