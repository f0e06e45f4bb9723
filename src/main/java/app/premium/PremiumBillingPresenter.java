/*
 * Presenter backed by the billing library. showLoading asks for product details of every premium
 * SKU, and onSkusLoaded passes them to the listener. showPremiumOptions queries owned in-app
 * purchases, and onPurchasesUpdated turns them into PREMIUM or FREE. launchPurchase starts
 * checkout and records the chosen product in SkuTracker, so a later purchase update can be logged
 * against it. hideLoading destroys the billing observer.
 */
package app.premium;

import android.app.Activity;

import java.util.Optional;
import app.billing.BillingLifecycleObserver;
import app.billing.error.BillingDetailException;
import billing.purchase.ProductInfo;
import billing.purchase.PurchaseListener;
import billing.purchase.QueryPurchasesRequest;
import billing.request.BillingParams;
import billing.request.BillingRequest;
import billing.sku.Product;
import billing.sku.ProductCatalog;
import billing.sku.ProductListener;
import billing.sku.ProductType;
import analytics.event.EventBuilder;
import analytics.event.content.SelectContentEvent;
import app.menu.item.Item;
import remoteconfig.RemoteConfigClient;
import app.util.CommonHelpers;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

public class PremiumBillingPresenter extends BasePremiumPresenter
    implements PurchaseListener, BillingParams, ProductListener {

  /**
   * Holds the nine priced status SKUs from the loop (99 up to 499 in steps of 50) plus two
   * remove-ads SKUs, 11 entries in total.
   */
  public static final Collection<String> PREMIUM_SKUS = new HashSet<>();

  static {
    // premium status SKUs with suffixes 99, 149, ..., 499
    for (int i = 99; i < 500; i += 50) {
      String sku = "com.tools.screenshot.premium.status." + i;
      PREMIUM_SKUS.add(sku);
    }
    PREMIUM_SKUS.add("com.tools.screenshot.remove.ads.recorder");
    PREMIUM_SKUS.add("com.tools.screenshot.removeads.lifetime");
  }
  public final BillingLifecycleObserver billing;
  public final SkuTracker tracker;
  public final RemoteConfigClient analytics;

  public PremiumBillingPresenter(
      BillingLifecycleObserver billing, SkuTracker tracker, RemoteConfigClient analytics) {
    this.billing = billing;
    this.tracker = tracker;
    this.analytics = analytics;
  }

  /**
   * The product is stored in the tracker before the event is built, because toAnalyticsItem reads
   * it and onPurchasesUpdated checks for it.
   */
  @Override public void launchPurchase(Activity activity, Product sku) {
    billing.launchBillingFlow(activity, sku);
    SkuTracker tracker = this.tracker;
    tracker.purchase = sku;
    EventBuilder builder = CommonHelpers.newEvent(tracker.context);
    Item item = tracker.toAnalyticsItem();
    // The builder returned by newEvent must be a SelectContentEvent, or this cast throws.
    SelectContentEvent event = (SelectContentEvent) builder;
    event.name = "begin_checkout";
    event.setItem(item);
    event.log();
  }

  /**
   * Queries in-app purchases with acknowledgement turned on, passing this presenter as both the
   * request params and the purchase listener.
   */
  @Override public void showPremiumOptions() {
    ProductType skuType = ProductType.IN_APP_PRODUCT;
    QueryPurchasesRequest request = new QueryPurchasesRequest(null);
    request.skuType = skuType;
    request.acknowledgePurchases = true;
    BillingRequest billingRequest = new BillingRequest(null);
    billingRequest.params = this;
    billingRequest.acknowledged = true;
    billingRequest.queryRequest = request;
    billingRequest.listener = this;
    billing.setListener(billingRequest);
  }

  @Override public void showLoading() {
    Map<ProductType, Collection<String>> skusByType = new HashMap<>();

    ProductType productType = ProductType.IN_APP_PRODUCT;
    String[] skus = PREMIUM_SKUS.toArray(new String[0]);
    // The map is fresh, so this lookup always misses and creates the set; the set also drops any
    // duplicate SKUs.
    Collection<String> skuList = skusByType.get(productType);
    if (skuList == null) {
      skuList = new HashSet<>();
      skusByType.put(productType, skuList);
    }
    skuList.addAll(Arrays.asList(skus));
    ProductCatalog catalog = new ProductCatalog(null);
    catalog.skusByType.putAll(skusByType);

    catalog.query = this;
    // With forceRefresh false, the catalog is not asked to refresh; this presenter, set as query,
    // is the ProductListener for the results.
    catalog.forceRefresh = false;
    billing.setSkuCallback(catalog);
  }

  @Override public void onBillingError(BillingDetailException error) {
    getView().ifPresent(new ErrorForwardConsumer(error));
  }

  @Override public void onSkusLoaded(List<Product> products) {
    getView().ifPresent(new PremiumSkuConsumer(this, products));
  }

  /**
   * Owned purchases decide the status; a purchase of the product the user chose to buy is also
   * logged.
   */
  @Override public void onPurchasesUpdated(List<ProductInfo> purchases) {
    getView().ifPresent(new PurchaseStatusConsumer(this, purchases));
    // Only runs after launchPurchase has stored a product, so purchases that were already owned
    // are not logged again when no checkout started.
    if (tracker.purchase != null) {
      tracker.findPremiumItem(purchases).ifPresent(new PurchaseAnalyticsConsumer(tracker));
    }
  }

  /**
   * Returns the first product that passes RemoveAdsPredicate, or empty for an empty list.
   */
  public final Optional<Product> findFirstProduct(List<Product> products) {
    return products.stream().filter(RemoveAdsPredicate.INSTANCE).findFirst();
  }

  /**
   * The id comes from the remote config key premium_status_sku; a null value matches no product,
   * because equals(null) is false.
   */
  public final Optional<Product> findPremiumStatusSku(List<Product> products) {
    String premiumStatusSku = analytics.getValue("premium_status_sku");
    return products.stream().filter(new SkuIdPredicate(premiumStatusSku)).findFirst();
  }

  /**
   * An empty purchase list yields false, which PurchaseStatusConsumer reports as FREE.
   */
  public final boolean hasPremiumSku(List<ProductInfo> infos) {
    return infos.stream().anyMatch(PremiumSkuPredicate.INSTANCE);
  }

  /**
   * Dropping the listener and the delegate means later callbacks find no view and do nothing.
   */
  @Override public void hideLoading() {
    billing.destroy();
    Timber.i("billingr destroyed", new Object[0]);
    this.view = null;
    this.delegate = null;
  }

}
