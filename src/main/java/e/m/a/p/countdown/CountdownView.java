/*
 * View side of the countdown: it shows messages, exposes its presenter and handles completion.
 */
package e.m.a.p.countdown;

public interface CountdownView {
    void showMessage(String str);

    CountdownPresenter getPresenter();

    void onDone();
}
