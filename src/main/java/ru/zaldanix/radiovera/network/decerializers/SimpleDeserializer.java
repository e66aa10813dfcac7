/*
 * Gson deserializer for single-object responses. The base class reads error and message, and if no
 * error is flagged, the same JSON object is decoded as the given class and stored as the response
 * data.
 */
package ru.zaldanix.radiovera.network.decerializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ru.zaldanix.radiovera.network.api.BaseResponse;

public class SimpleDeserializer<T> extends BaseDeserializer<T> {

    private final Class<T> type;

    public SimpleDeserializer(Class<T> type) {
        this.type = type;
    }

    @Override
    public BaseResponse<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        BaseResponse<T> baseResponse = super.deserialize(json, typeOfT, context);

        if (baseResponse.hasError()) {
            return baseResponse;
        }

        // The object that carried error and message is the one mapped to T, so those keys sit
        // alongside the payload fields.
        T data = context.deserialize(json, type);

        baseResponse.setData(data);

        return baseResponse;
    }

}
