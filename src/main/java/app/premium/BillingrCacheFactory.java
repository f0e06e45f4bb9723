package app.premium;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.billing.BillingLifecycleObserver;
import app.billing.google.SkuDetailsWrapper;
import app.billing.json.SkuDetailsTypeAdapter;

import com.zaltaza.billingr.cache.BillingrCache;
import com.zaltaza.billingr.google.GoogleBillingr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.inject.Provider;

public final class BillingrCacheFactory implements Provider {
  public final Provider<Context> contextProvider;

  public BillingrCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds the cache from the billing client, the default shared preferences and the e.f.e.j_2
   * instance assembled below.
   */
  public static BillingLifecycleObserver createCache(Context context) {
    GoogleBillingr billingr = new GoogleBillingr(context);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    e.f.e.c0.o_2 excluder = e.f.e.c0.o_2.h;
    e.f.e.x longPolicy = e.f.e.x.DEFAULT;
    e.f.e.c_2 namingPolicy = e.f.e.c_2.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList<e.f.e.a0> factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    SkuDetailsTypeAdapter typeAdapter = new SkuDetailsTypeAdapter();
    e.f.b.c.a.m(true);
    // SkuDetailsTypeAdapter is registered as an instance creator only if it implements e.f.e.k_2.
    if (typeAdapter instanceof e.f.e.k_2) {
      instanceCreators.put(SkuDetailsWrapper.class, (e.f.e.k_2) typeAdapter);
    }
    e.f.e.d0.a typeToken = new e.f.e.d0.a<>(SkuDetailsWrapper.class);
    boolean matchRawType = typeToken.b == typeToken.a_4;
    factories.add(new e.f.e.c0.z.m_2.c_2(typeAdapter, typeToken, matchRawType, null));
    // The second factory is added only if the adapter also implements e.f.e.z; otherwise factories
    // holds one entry.
    if ((Object) typeAdapter instanceof e.f.e.z) {
      e.f.e.d0.a adapterToken = new e.f.e.d0.a<>(SkuDetailsWrapper.class);
      e.f.e.z adapter = (e.f.e.z) (Object) typeAdapter;
      factories.add(new e.f.e.c0.z.p(adapterToken, adapter));
    }
    // registered factories in reverse order, followed by the reversed hierarchy factories
    ArrayList<e.f.e.a0> allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
    allFactories.addAll(factories);
    // Reversing puts the last-registered factory first in allFactories.
    Collections.reverse(allFactories);
    ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    // factories and hierarchyFactories are passed unreversed next to allFactories; keep all three
    // in step when adding adapters.
    e.f.e.j_2 gson = new e.f.e.j_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, false,
        false, longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
    return new BillingrCache(billingr, sharedPreferences, gson);
  }

  @Override
  public final BillingLifecycleObserver get() {
    return createCache(contextProvider.get());
  }
}
