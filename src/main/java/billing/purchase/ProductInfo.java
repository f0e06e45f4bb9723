/*
 * Holds a product's sku and token as mutable public fields.
 */
package billing.purchase;

public class ProductInfo {
    public String sku;
    public String token;

    public ProductInfo(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }
}
