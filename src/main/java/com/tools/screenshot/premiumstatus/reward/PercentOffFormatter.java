/*
 * Formats how much cheaper a Product is than the PremiumSku's base price as a localized
 * percent-off string.
 */
package com.tools.screenshot.premiumstatus.reward;

import android.content.Context;

import billing.sku.Product;
import com.tools.screenshot.R;

import java.util.function.Function;

public final class PercentOffFormatter implements Function {
    public final PremiumSku premiumSku;
    public final Context context;

    public PercentOffFormatter(PremiumSku premiumSku, Context context) {
        this.premiumSku = premiumSku;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        Product sku = (Product) obj;
        // Share of the base price saved by the given sku, in percent
        double basePrice = premiumSku.baseSku.getOriginalPriceMicros();
        // Example: a base of 10,000,000 and a sku of 7,500,000 micros give 0.25 times 100, so 25.
        // intValue truncates toward zero, and a pricier sku gives a negative value. A zero base
        // price divides by zero in floating point and does not throw.
        int intValue = Double.valueOf((basePrice - sku.getOriginalPriceMicros()) / basePrice * 100.0).intValue();
        Context context = this.context;
        return context.getString(R.string.percent_off, Integer.valueOf(intValue));
    }
}
