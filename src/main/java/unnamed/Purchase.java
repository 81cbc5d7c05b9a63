/*
 * Wraps one billing purchase record. The constructor keeps the raw JSON text and signature and
 * parses the text once; the getters then read product ids and the token from the parsed object.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzcf;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an in-app billing purchase.
 */
public final class Purchase {

    public final JSONObject json;
    public final String originalJson;
    public final String signature;

    /**
     * Throws JSONException when the text is not a JSON object, so unparsable input yields no
     * instance.
     */
    public Purchase(String jsonPurchaseInfoStr, String signatureStr)
            throws JSONException {
        originalJson = jsonPurchaseInfoStr;
        signature = signatureStr;
        json = new JSONObject(jsonPurchaseInfoStr);
        zzcf.zzk();
    }

    public final ArrayList getProductIds() {
        ArrayList list = new ArrayList();
        // productIds wins when present; if it exists but is not an array, the list stays empty and
        // productId is not consulted.
        if (json.has("productIds")) {
            JSONArray productsArray = json.optJSONArray("productIds");
            if (productsArray != null) {
                for (int i = 0; i < productsArray.length(); i++) {
                    list.add(productsArray.optString(i));
                }
            }
        } else if (json.has("productId")) {
            list.add(json.optString("productId"));
        }
        return list;
    }

    public final String getPurchaseToken() {
        // token takes precedence, and purchaseToken is read only as the fallback.
        return json.optString("token", json.optString("purchaseToken"));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Purchase))
            return false;
        Purchase purchase = (Purchase) o;
        return TextUtils.equals(originalJson, purchase.originalJson) && TextUtils.equals(signature, purchase.signature);
    }

    @Override
    public final int hashCode() {
        // Uses only originalJson, which stays consistent with equals because equal purchases share
        // that text.
        return originalJson.hashCode();
    }

    @Override
    public final String toString() {
        return "Purchase. Json: ".concat(String.valueOf(originalJson));
    }
}
