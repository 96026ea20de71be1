/*
 * Builds a lenient Gson that writes null fields, with replacement adapters for String and for the
 * int, short, long, double and float pairs, plus a reflective factory and the collection factory
 * above. The builder's private instance-creator map is read by reflection so both custom factories
 * can share it through ConstructorConstructor.
 */
package com.mibelor.gocnvnp.module.gsonutils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class MGson {

    /**
     * Bind the GsonBuilder to enable specific parsing
     */
    public static Gson newGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        try {
            // The instanceCreators field is private, so reflection is used to read it
            Field factories = GsonBuilder.class.getDeclaredField("instanceCreators");
            factories.setAccessible(true);
            Map<Type, InstanceCreator<?>> instanceCreators =
                    (Map<Type, InstanceCreator<?>>) factories.get(gsonBuilder);
            //注册String类型
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class,
                    GsonTools.stringTypeAdapter()));
            // int integer
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class,
                    Integer.class, GsonTools.longAdapter(0)));
            // short Short
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(short.class,
                    Short.class, GsonTools.longAdapter(1)));
            // long Long
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(long.class,
                    Long.class, GsonTools.longAdapter(2)));

            // double Double
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(double.class,
                    Double.class, GsonTools.longAdapter(3)));

            // float Float
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(float.class,
                    Float.class, GsonTools.longAdapter(4)));

            // IDENTITY keeps Java field names as JSON keys, and Excluder.DEFAULT applies Gson's
            // standard field exclusions.
            gsonBuilder.registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(new ConstructorConstructor(instanceCreators), FieldNamingPolicy.IDENTITY, Excluder.DEFAULT));
            gsonBuilder.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(new ConstructorConstructor(instanceCreators)));
            gsonBuilder.setLenient();
            gsonBuilder.serializeNulls();
        } catch (Exception e) {
            // The failure is only printed; the method still returns a Gson.
            e.printStackTrace();
        }
        return gsonBuilder.create();
    }
}
