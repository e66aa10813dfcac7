/*
 * Gson deserializer base that fills a BaseResponse envelope from the top-level error and message
 * fields of a JSON object. Subclasses call this deserialize first and check hasError before
 * mapping the body into data, so an error payload can stop before any data mapping. Input that is
 * not a JSON object yields an empty response.
 */
package ru.zaldanix.radiovera.network.decerializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ru.zaldanix.radiovera.network.api.BaseResponse;

public abstract class BaseDeserializer<T> implements JsonDeserializer<BaseResponse<T>> {

    static final private String ERROR = "error";
    static final private String MESSAGE = "message";

    @Override
    public BaseResponse<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        BaseResponse<T> baseResponse = new BaseResponse<>();

        // A JSON array or primitive has no envelope fields, so it returns a response with nothing
        // set. ListDeserializer relies on this when the payload is a top-level array.
        if (!json.isJsonObject()) {
            return baseResponse;
        }

        JsonObject jsonObject = json.getAsJsonObject();

        if (hasField(jsonObject, ERROR)) {
            baseResponse.setError(jsonObject
                    .getAsJsonPrimitive(ERROR)
                    .getAsString());
        }

        if (hasField(jsonObject, MESSAGE)) {
            baseResponse.setMessage(jsonObject
                    .getAsJsonPrimitive(MESSAGE)
                    .getAsString());
        }

        return baseResponse;
    }

    /**
     * A key present with a JSON null value counts as absent, so getAsJsonPrimitive is never called
     * on a null element.
     */
    private boolean hasField(JsonObject jsonObject, String name) {
        return jsonObject.has(name) && !jsonObject.get(name).isJsonNull();
    }

}
