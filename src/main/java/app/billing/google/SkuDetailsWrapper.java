/*
 * Adapts Play SkuDetails to the app's Product interface and pairs it with a product type given at
 * construction; most getters read straight from the details.
 */
package app.billing.google;

import com.android.billingclient.api.SkuDetails;

import billing.sku.Product;
import billing.sku.ProductType;

import java.util.Locale;

public class SkuDetailsWrapper implements Product {
    public final SkuDetails skuDetails;
    public final ProductType type;

    public SkuDetailsWrapper(ProductType type, SkuDetails skuDetails) {
        this.type = type;
        this.skuDetails = skuDetails;
    }

    @Override
    public ProductType getType() {
        return type;
    }

    @Override
    public String getDescription() {
        // The description text is the ISO currency code from the details, such as USD.
        return skuDetails.getPriceCurrencyCode();
    }

    @Override
    public String getPriceText() {
        // The price text is the whole JSON string that the details were parsed from.
        return skuDetails.getOriginalJson();
    }

    @Override
    public String getId() {
        return skuDetails.getSku();
    }

    @Override
    public String getTitle() {
        return skuDetails.getTitle();
    }

    @Override
    public long getPriceMicros() {
        // Converts micros to whole currency units and truncates toward zero: 1990000 micros gives
        // 1.99, which becomes 1.
        double priceMicroAmount = getOriginalPriceMicros();
        double priceAmount = priceMicroAmount / Math.pow(10, 6);
        return Double.valueOf(priceAmount).longValue();
    }


    @Override
    public long getOriginalPriceMicros() {
        return skuDetails.getPriceAmountMicros();
    }

    @Override
    public String getPriceCurrencyCode() {
        // Every product reports this same constant here, whatever its details contain.
        return "affiliation_google";
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH,
                "Sku(id=%s, type=%s title=%s currency=%s price=%d priceMicros=%d)",
                getId(),
                getType(),
                getTitle(),
                getDescription(),
                getPriceMicros(),
                getOriginalPriceMicros());
    }
}
