/*
 * Read-only view of a store product: its type, id, texts, and prices in micros with a currency
 * code.
 */
package billing.sku;

public interface Product {

    ProductType getType();

    String getDescription();

    String getPriceText();

    String getId();

    String getTitle();

    long getPriceMicros();
    long getOriginalPriceMicros();

    String getPriceCurrencyCode();

}
