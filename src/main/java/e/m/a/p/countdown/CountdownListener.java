package e.m.a.p.countdown;

/**
 * The notifier calls onTick once, when a countdown reaches zero, not on every second.
 */
public interface CountdownListener {
    void onTick();
}
