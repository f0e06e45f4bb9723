/*
 * Empty type with no members. The duration dialog passes null where DurationAmountWatcher accepts
 * one.
 */
package app.screenrecorder.settings.duration;

public class SettingsEvent {
}
