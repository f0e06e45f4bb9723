/*
 * Creates, only when Optional.orElseThrow in Permission.fromName finds no match, the
 * IllegalArgumentException naming the unrecognised permission.
 */
package app.permission;

import java.util.function.Supplier;

public final class UnknownPermissionSupplier implements Supplier<IllegalArgumentException> {
    public final String permission;

    public UnknownPermissionSupplier(String permission) {this.permission = permission;}

    @Override public IllegalArgumentException get() {
        return new IllegalArgumentException("Unknown permission=" + permission);
    }
}
