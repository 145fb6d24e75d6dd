package app.listeners;

import app.listener.SettingsListener;
import app.ui.listener.SettingsClickListener;

/** The settings screen: it owns the settings rows and takes their taps. */
public interface SettingsHost extends SettingsClickListener, SettingsListener {
}
