/*
 * Wraps a base Product together with an optional override Product. Each Product getter reads from
 * the override when it is set and from the base otherwise. The discount check and the percent-off
 * text compare the override with the base sku's original price, so they give a result only once an
 * override is set.
 */
package com.tools.screenshot.premiumstatus.reward;

import android.content.Context;

import billing.sku.Product;
import billing.sku.ProductType;

import java.util.Optional;

public class PremiumSku implements Product {
    public final Product baseSku;
    /**
     * Mutable and null by default; setting it changes what every delegating getter returns.
     */
    public Product overrideSku;

    public PremiumSku(Product baseSku) {
        this.baseSku = baseSku;
    }

    @Override
    public ProductType getType() {
        return getEffectiveSku().getType();
    }

    @Override
    public String getDescription() {
        return getEffectiveSku().getDescription();
    }

    @Override
    public String getPriceText() {
        return getEffectiveSku().getPriceText();
    }

    @Override
    public String getId() {
        return getEffectiveSku().getId();
    }

    @Override
    public String getTitle() {
        return getEffectiveSku().getTitle();
    }

    @Override
    public long getPriceMicros() {
        return getEffectiveSku().getPriceMicros();
    }

    @Override
    public long getOriginalPriceMicros() {
        return getEffectiveSku().getOriginalPriceMicros();
    }

    @Override
    public String getPriceCurrencyCode() {
        return getEffectiveSku().getPriceCurrencyCode();
    }

    public boolean isDiscounted() {
        // With no override this gives false; otherwise it is true only when the base costs
        // strictly more than the override.
        return (Boolean) getOverrideOptional().map(new IsCheaperPredicate(this)).orElse(Boolean.FALSE);
    }

    public final Optional<Product> getOverrideOptional() {
        return Optional.ofNullable(overrideSku);
    }

    public String getPercentOffText(Context context) {
        // Returns null instead of text when no override is set.
        return (String) getOverrideOptional()
                .map(new PercentOffFormatter(this, context))
                .orElse(null);
    }

    public Product getEffectiveSku() {
        return getOverrideOptional()
                .orElse(baseSku);
    }

    @Override
    public String toString() {
        // Prints only the base sku, even while an override is active.
        return "PremiumSku{" +
                "sku=" + baseSku +
                '}';
    }
}
