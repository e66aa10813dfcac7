/*
 * Gson deserializer for list responses whose items implement Endable. After the base envelope
 * check it decodes the JSON with the stored list Type through the context. When any item reports
 * isEnd, it sets the response's end flag and keeps only the items that are not end markers as
 * data.
 */
package ru.zaldanix.radiovera.network.decerializers;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

import ru.zaldanix.radiovera.model.Endable;
import ru.zaldanix.radiovera.network.api.BaseResponse;

public class ListDeserializer<T extends Endable> extends BaseDeserializer<List<T>> {

    /**
     * Full generic list type handed to context.deserialize, because the erased T cannot be
     * recovered at runtime.
     */
    private final Type type;

    public ListDeserializer(Type type) {
        this.type = type;
    }

    @Override
    public BaseResponse<List<T>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        BaseResponse<List<T>> baseResponse = super.deserialize(json, typeOfT, context);

        if (baseResponse.hasError()) {
            return baseResponse;
        }

        // The whole element is decoded, not a field of it, so the payload is expected to be the
        // list itself. For example, three items including one end marker give two items of data
        // with end set to true.
        List<T> data = context.deserialize(json, type);

        boolean isEnd = Stream.of(data).anyMatch(Endable::isEnd);

        // End markers set the end flag and are dropped from the data
        if (isEnd) {
            baseResponse.setEnd(true);
            data = Stream.of(data).filter(item -> !item.isEnd()).collect(Collectors.toList());
        }

        baseResponse.setData(data);

        return baseResponse;
    }

}
