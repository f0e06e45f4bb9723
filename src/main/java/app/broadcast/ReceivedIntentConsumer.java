/*
 * Per-listener action that BroadcastDispatcher dispatches for a matched intent. Each listener must
 * be a BroadcastReceiverComponent.ReceiverObserver, whose service controller is told onScreenOff.
 */
package app.broadcast;

import android.content.Intent;

import java.util.function.Consumer;

import app.capture.lifecycle.BroadcastReceiverComponent;

public final class ReceivedIntentConsumer implements Consumer {
    public final Intent intent;

    public ReceivedIntentConsumer(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void accept(Object o) {
        // Any other listener type throws ClassCastException here.
        BroadcastListener listener = (BroadcastListener) o;
        ((BroadcastReceiverComponent.ReceiverObserver) listener).service.controller.onScreenOff();
    }
}
