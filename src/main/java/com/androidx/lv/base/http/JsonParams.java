/*
 * Every chained put writes into the one static jsonObject, which getInstance replaces. A body must
 * therefore start with getInstance and be read before the next getInstance call drops it.
 */
package com.androidx.lv.base.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON request body. getInstance() starts a fresh body in jsonObject.
 */
public class JsonParams {
    public static JSONObject jsonObject = new JSONObject();
    private static final JsonParams INSTANCE = new JsonParams();

    public static JsonParams getInstance() {
        jsonObject = new JSONObject();
        return INSTANCE;
    }

    public JsonParams put(String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            // A JSONException, raised for example for a NaN number, becomes unchecked so put can
            // still chain.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JSONObject travelerParams(String account, String password) {
        // getInstance resets the body first, so any earlier puts are dropped.
        getInstance().put("account", account).put("password", password);
        return jsonObject;
    }
}
