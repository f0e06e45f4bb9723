/*
 * Logs an analytics event for a completed purchase. It builds an event from the tracker's context,
 * names it purchase, attaches the tracker's analytics item, and records the purchase token as the
 * transaction id with Google Play Store as the affiliation.
 */
package app.premium;

import android.content.Context;
import android.os.Bundle;

import analytics.event.EventBuilder;
import analytics.event.content.SelectContentEvent;
import billing.purchase.ProductInfo;
import app.menu.item.Item;
import app.util.CommonHelpers;

import java.util.function.Consumer;

public final class PurchaseAnalyticsConsumer implements Consumer<ProductInfo> {
  public final SkuTracker view;

  public PurchaseAnalyticsConsumer(SkuTracker view) {
    this.view = view;
  }

  @Override
  public final void accept(ProductInfo purchase) {
    SkuTracker view = this.view;
    Context context = view.context;
    EventBuilder eventBuilder = CommonHelpers.createEventBuilder(context);
    Item item = view.toAnalyticsItem();
    // The return value is discarded; only the call is made.
    view.toAnalyticsProperties();
    String token = purchase.token;
    // The cast assumes CommonHelpers returns a SelectContentEvent; any other type throws
    // ClassCastException.
    SelectContentEvent builder = (SelectContentEvent) eventBuilder;
    builder.name = "purchase";
    builder.setItem(item);
    builder.params.bundle.putString("transaction_id", token);
    Bundle bundle = builder.params.bundle;
    bundle.putString("affiliation", "Google Play Store");
    builder.log();
  }
}
