package app.lib.android.common.base.gate.rule;

public final class Flags {

    private Flags() {
    }

    /**
     * Set only while both flags are set; each is read again on every check.
     */
    public static Flag combine(Flag first, Flag second) {
        return new Flag() {
            @Override
            public boolean isSet() {
                return first.isSet() && second.isSet();
            }

            @Override
            public Flag and(Flag other) {
                return combine(this, other);
            }
        };
    }
}
