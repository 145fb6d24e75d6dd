/*
 * Names four dismissal kinds as a plain enum, with no wire numbers attached.
 */
package app.inapp;

public enum DismissReason {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
