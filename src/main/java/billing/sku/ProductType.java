/*
 * Product kinds, each with a fixed int code: 0 for in-app, 1 for subscription.
 */
package billing.sku;

public enum ProductType {
    IN_APP_PRODUCT(0), SUBSCRIPTION(1);
    public final int code;

    ProductType(int code) {
        this.code = code;
    }

}
