/*
 * No-op that accepts a countdown listener and does nothing with it.
 */
package e.m.a.p.countdown;

public final class CountdownListeners {
    public static void ignore(CountdownListener countdownListener) {
    }
}
