/*
 * A stateless predicate, shared through INSTANCE, that accepts only a product whose id exactly
 * equals the remove-ads recorder id.
 */
package app.premium;

import androidx.annotation.NonNull;

import billing.sku.Product;

import java.util.function.Predicate;

public final class RemoveAdsPredicate implements Predicate<Product> {
  public static final RemoveAdsPredicate INSTANCE = new RemoveAdsPredicate();


  @Override
  public final boolean test(@NonNull Product product) {
    return product.getId().equals("com.tools.screenshot.remove.ads.recorder");
  }
}
