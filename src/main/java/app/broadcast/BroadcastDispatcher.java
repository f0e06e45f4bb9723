/*
 * Relays system broadcasts to listeners. Its receiver tests each incoming intent against the
 * registration's matcher and, on a match, hands a ReceivedIntentConsumer to the inherited
 * dispatch. The registration is fixed at construction.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.observer2.ObserverList;

import java.util.concurrent.CopyOnWriteArraySet;

public class BroadcastDispatcher extends ObserverList<BroadcastListener> {

    public final BroadcastRegistration registration;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Intents the matcher rejects are dropped without notifying anyone.
            if (registration.matcher.test(intent)) {

                // Dispatch a consumer representing the received intent
                // to all listeners
                dispatch(new ReceivedIntentConsumer(intent));
            }
        }
    };



    public BroadcastDispatcher(BroadcastRegistration registration) {
        // A CopyOnWriteArraySet ignores duplicate adds and iterates over a snapshot, so listeners
        // may change while a broadcast is being dispatched.
        super(new CopyOnWriteArraySet<>());
        this.registration = registration;
    }

}
