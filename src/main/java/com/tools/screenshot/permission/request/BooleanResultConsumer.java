/*
 * Carries one permission outcome and hands it to the PermissionResultListener it is applied to;
 * that argument must be such a listener or the cast fails.
 */
package com.tools.screenshot.permission.request;

import java.util.function.Consumer;

public final class BooleanResultConsumer implements Consumer {
    public final Boolean value;

    public BooleanResultConsumer(Boolean value) {
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        final Boolean bool = this.value;
        ((PermissionResultListener) obj).onResult(bool);
    }
}
