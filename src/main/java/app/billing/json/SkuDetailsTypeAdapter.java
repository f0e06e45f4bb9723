/*
 * Gson uses this pair to write and read a SkuDetailsWrapper. serialize produces an object with two
 * string fields, and deserialize reads those same two fields back, so both methods must agree on
 * the names "type" and "skuDetails".
 */
package app.billing.json;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.json.JSONException;

import java.lang.reflect.Type;

import app.billing.google.SkuDetailsWrapper;
import billing.sku.ProductType;

/**
 * Stores a SkuDetailsWrapper as its product type and the store's original JSON, from which the
 * SkuDetails is rebuilt when read back.
 */
public class SkuDetailsTypeAdapter implements JsonSerializer<SkuDetailsWrapper>, JsonDeserializer<SkuDetailsWrapper> {

    @Override
    public JsonElement serialize(SkuDetailsWrapper src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // The product type is stored by its enum constant name, so renaming a ProductType constant
        // makes stored JSON fail to read, since valueOf then throws IllegalArgumentException.
        json.addProperty("type", src.type.name());
        // The store's JSON is kept as a string value inside this object, not as a nested object.
        json.addProperty("skuDetails", src.skuDetails.getOriginalJson());
        return json;
    }

    @Override
    public SkuDetailsWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        try {
            // A missing field makes get return null and getAsString throw NullPointerException.
            // Only a JSONException from the SkuDetails constructor is wrapped as a
            // JsonParseException.
            return new SkuDetailsWrapper(ProductType.valueOf(object.get("type").getAsString()),
                    new SkuDetails(object.get("skuDetails").getAsString()));
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }
}
