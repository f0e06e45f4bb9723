// Stand-in for Play Core 1.x's InstallState (com.google.android.play:core is not served here): the
// stand-in manager never reports one.
package com.google.android.play.core.install;

public abstract class InstallState {

    public abstract int installStatus();
}
