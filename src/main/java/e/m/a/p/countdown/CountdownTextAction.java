/*
 * Event that shows its fixed text on a CountdownView through showMessage.
 */
package e.m.a.p.countdown;

import app.lifecycle.EventConsumer;

public class CountdownTextAction implements EventConsumer {
    public final String text;

    public CountdownTextAction(String str) {
        this.text = str;
    }

    @Override
    public void accept(Object obj) {
        ((CountdownView) obj).showMessage(this.text);
    }
}
