/*
 * Declares no members and does not implement UpdateState.
 */
package app.update.state;

public class EmptyUpdateState {
}
