/*
 * Holds one shared EmptyUpdateState, created when the class is first initialized.
 */
package app.update;

import app.update.state.EmptyUpdateState;

public abstract class UpdateManagerHolder {
    public static final EmptyUpdateState updateManager = new EmptyUpdateState();
}
