package com.dalnotra.mall.ui.bean.dbhelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a List&lt;String&gt; (e.g. small_images) in one TEXT column as a JSON array, so urls with
 * commas survive the round trip.
 */
public class StringConverter implements PropertyConverter<List<String>, String> {
    private static final Gson GSON = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        return GSON.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return GSON.toJson(entityProperty);
    }
}
