/*
 * Maps a JSON string to a SearchType constant by comparing it with each constant's getType value
 * in declaration order. The first match wins, and an unknown string yields null rather than an
 * exception.
 */
package ru.zaldanix.radiovera.network.decerializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ru.zaldanix.radiovera.model.SearchResponseItem;

public class TypeDeserializer implements JsonDeserializer<SearchResponseItem.SearchType> {

    @Override
    public SearchResponseItem.SearchType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        for (SearchResponseItem.SearchType searchType : SearchResponseItem.SearchType.values()) {
            if (searchType.getType().equals(json.getAsString())) {
                return searchType;
            }
        }
        return null;
    }

}
