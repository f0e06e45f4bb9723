/*
 * Function that says whether a Product's original price in micros is strictly below the
 * PremiumSku's base price; equal prices give false.
 */
package com.tools.screenshot.premiumstatus.reward;

import billing.sku.Product;

import java.util.function.Function;

public final class IsCheaperPredicate implements Function {
    public final PremiumSku premiumSku;

    public IsCheaperPredicate(PremiumSku premiumSku) {
        this.premiumSku = premiumSku;
    }

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(this.premiumSku.baseSku.getOriginalPriceMicros() > ((Product) obj).getOriginalPriceMicros());
    }
}
