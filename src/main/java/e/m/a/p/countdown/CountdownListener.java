package e.m.a.p.countdown;

/**
 * The notifier calls onCountdownFinished once, when a countdown reaches zero, not on every second.
 */
public interface CountdownListener {
    void onCountdownFinished();
}
