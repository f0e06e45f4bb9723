package e.a.e.a.b.preference;

/**
 * An implementation of a {@link PreferenceKey} for boolean values.
 */
public final class BooleanPreferenceKey implements PreferenceKey {

    /**
     * Set once at construction; this class holds no other state.
     */
    public final boolean enabled;

    public BooleanPreferenceKey(boolean enabled) {
        this.enabled = enabled;
    }
}
