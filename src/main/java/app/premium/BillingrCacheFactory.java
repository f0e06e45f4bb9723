/*
 * Provides the billing cache for the premium code and builds a new one on each get from the
 * current context.
 */
package app.premium;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.billing.BillingLifecycleObserver;
import app.billing.google.SkuDetailsWrapper;
import app.billing.json.SkuDetailsTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaltaza.billingr.cache.BillingrCache;
import com.zaltaza.billingr.google.GoogleBillingr;

import javax.inject.Provider;

public final class BillingrCacheFactory implements Provider {
  public final Provider<Context> contextProvider;

  public BillingrCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds the cache from the billing client, the default shared preferences and the Gson
   * instance built below.
   */
  public static BillingLifecycleObserver createCache(Context context) {
    GoogleBillingr billingr = new GoogleBillingr(context);
    // Uses the app's default shared preferences file, which other code reading the defaults also
    // sees.
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    SkuDetailsTypeAdapter typeAdapter = new SkuDetailsTypeAdapter();
    // Registering the adapter makes Gson pass every SkuDetailsWrapper it reads or writes through
    // SkuDetailsTypeAdapter instead of reflection.
    Gson gson = new GsonBuilder().registerTypeAdapter(SkuDetailsWrapper.class, typeAdapter).create();
    return new BillingrCache(billingr, sharedPreferences, gson);
  }

  @Override
  public final BillingLifecycleObserver get() {
    // Each call creates a new GoogleBillingr and a new cache; nothing is reused between calls.
    return createCache(contextProvider.get());
  }
}
