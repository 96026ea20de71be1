/*
 * Supplies Gson adapters for Collection types that tolerate non-array JSON: a null, object,
 * number, string, name or boolean value is consumed and an empty collection is returned in its
 * place. create declines, by returning null, for a fixed list of scalar and library value types,
 * for array types and for anything that is not a Collection, so Gson asks its other factories. For
 * a collection it resolves the element type, fetches that type's adapter from the same Gson, and
 * builds an Adapter whose read and write loop over the elements with it.
 */
package com.mibelor.gocnvnp.module.gsonutils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Produces the empty collection instance for each requested type; MGson passes one built from
     * the builder's instance creators.
     */
    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();

        Class<? super T> rawType = typeToken.getRawType();

        // Rebuilt on every create call; a raw type equal to an entry makes the factory decline
        // that type.
        ArrayList<Class>classNames=new ArrayList<>();
        classNames.add(String.class);
        classNames.add(Integer.class);
        classNames.add(Boolean.class);
        classNames.add(Byte.class);
        classNames.add(Short.class);
        classNames.add(Long.class);
        classNames.add(Double.class);
        classNames.add(Float.class);
        classNames.add(Number.class);
        classNames.add(AtomicInteger.class);
        classNames.add(AtomicBoolean.class);
        classNames.add(AtomicLong.class);
        classNames.add(AtomicLongArray.class);
        classNames.add(AtomicIntegerArray.class);
        classNames.add(Character.class);
        classNames.add(StringBuilder.class);
        classNames.add(StringBuffer.class);
        classNames.add(BigDecimal.class);
        classNames.add(BigInteger.class);
        classNames.add(URL.class);
        classNames.add(URI.class);
        classNames.add(UUID.class);
        classNames.add(Currency.class);
        classNames.add(Locale.class);
        classNames.add(InetAddress.class);
        classNames.add(BitSet.class);
        classNames.add(Date.class);
        classNames.add(GregorianCalendar.class);
        classNames.add(Calendar.class);
        classNames.add(Time.class);
        classNames.add(java.sql.Date.class);
        classNames.add(Timestamp.class);
        classNames.add(Class.class);

        // Matching uses equals on the raw class, so only these exact classes decline here; for
        // example, Date declines, while an unlisted class is tested by the checks below.
        if (classNames.contains(rawType)) {
            return null;
        }
        // Generic arrays such as List<String>[] and class arrays such as String[] both decline,
        // leaving arrays to other adapters.
        if ((typeToken.getType() instanceof GenericArrayType) ||
                (typeToken.getType() instanceof Class<?> && ((Class<?>) typeToken.getType()).isArray())) {
            return null;
        }

        // Only Collection subtypes such as List or Set continue; maps and plain beans decline.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }

        // For List<String> this yields String; for a raw List it yields Object.
        Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
        TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

        @SuppressWarnings({"unchecked", "rawtypes"})
        TypeAdapter<T> result = new Adapter(gson, elementType, elementTypeAdapter, constructor);
        return result;

    }

    /**
     * Holds the wrapped element adapter and the constructor; one instance serves every read and
     * write of its collection type.
     */
    private static final class Adapter<E> extends TypeAdapter<Collection<E>> {
        private final TypeAdapter<E> elementTypeAdapter;
        private final ObjectConstructor<? extends Collection<E>> constructor;

        public Adapter(Gson context, Type elementType, TypeAdapter<E> elementTypeAdapter, ObjectConstructor<? extends Collection<E>> constructor) {
            // The element adapter is wrapped in TypeAdapterRuntimeTypeWrapper together with the
            // declared element type.
            this.elementTypeAdapter =
                    new TypeAdapterRuntimeTypeWrapper<>(context, elementTypeAdapter, elementType);
            this.constructor = constructor;
        }

        @Override
        public Collection<E> read(JsonReader in) throws IOException {
            // JSON null yields an empty collection, not null, so a field such as "tags": null
            // reads as an empty list.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return constructor.construct();
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                // The object is handed to GsonTools.readObject and then replaced by an empty
                // collection.
                GsonTools.readObject(in);
                return constructor.construct();
            } else if (in.peek()==JsonToken.NUMBER) {
                // A number such as 5 is consumed as a double and discarded.
                in.nextDouble();
                return constructor.construct();
            }else if (in.peek()==JsonToken.STRING) {
                in.nextString();
                return constructor.construct();
            }else if (in.peek()==JsonToken.NAME) {
                // Only the property name is consumed here; its value stays in the reader.
                in.nextName();
                return constructor.construct();
            }else if (in.peek()==JsonToken.BOOLEAN) {
                in.nextBoolean();
                return constructor.construct();
            }

            // Reached for BEGIN_ARRAY; any other remaining token, such as END_ARRAY, makes
            // beginArray throw IllegalStateException.
            Collection<E> collection = constructor.construct();
            in.beginArray();
            while (in.hasNext()) {
                E instance = elementTypeAdapter.read(in);
                // Each element is added as the element adapter returns it, including null for a
                // JSON null element.
                collection.add(instance);
            }
            in.endArray();
            return collection;
        }

        @Override
        public void write(JsonWriter out, Collection<E> collection) throws IOException {
            // A null collection is written as JSON null; with serializeNulls in MGson the property
            // is kept in the output.
            if (collection == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (E element : collection) {
                elementTypeAdapter.write(out, element);
            }
            out.endArray();
        }
    }
}
