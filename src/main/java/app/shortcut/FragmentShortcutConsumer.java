/*
 * Consumer that ShortcutDispatcher runs on the matched shortcut: it casts the value to Shortcut
 * and calls onSelected with the held settings fragment.
 */
package app.shortcut;

import com.tools.screenshot.settings.SettingsFragment;

import java.util.function.Consumer;

public final class  FragmentShortcutConsumer implements Consumer
{
    public final SettingsFragment fragment;

    public FragmentShortcutConsumer(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        Shortcut _shortcut = (Shortcut) o;
        _shortcut.onSelected(fragment);
    }
}
