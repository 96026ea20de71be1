package com.mibelor.gocnvnp.module.gsonutils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Tolerant scalar adapters for MGson: a value of the wrong JSON kind reads as the nearest value of
 * the field's kind instead of failing the whole parse.
 */
class GsonTools {

    /**
     * Strings read numbers and booleans as their text; objects and arrays are skipped and read "".
     */
    static TypeAdapter<String> stringTypeAdapter() {
        return new TypeAdapter<String>() {
            @Override
            public String read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                if (token == JsonToken.BOOLEAN) {
                    return String.valueOf(in.nextBoolean());
                }
                if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                    return in.nextString();
                }
                in.skipValue();
                return "";
            }

            @Override
            public void write(JsonWriter out, String value) throws IOException {
                out.value(value);
            }
        };
    }

    /**
     * Numbers of one kind (0 int, 1 short, 2 long, 3 double, 4 float). Numeric strings are parsed,
     * null, "" and other text read 0, booleans read 1 or 0.
     */
    static TypeAdapter<Number> longAdapter(final int kind) {
        return new TypeAdapter<Number>() {
            @Override
            public Number read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                BigDecimal value = BigDecimal.ZERO;
                if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
                    try {
                        value = new BigDecimal(in.nextString().trim());
                    } catch (NumberFormatException e) {
                        value = BigDecimal.ZERO;
                    }
                } else if (token == JsonToken.BOOLEAN) {
                    value = in.nextBoolean() ? BigDecimal.ONE : BigDecimal.ZERO;
                } else {
                    in.skipValue();
                }
                switch (kind) {
                    case 0:
                        return value.intValue();
                    case 1:
                        return value.shortValue();
                    case 2:
                        return value.longValue();
                    case 3:
                        return value.doubleValue();
                    default:
                        return value.floatValue();
                }
            }

            @Override
            public void write(JsonWriter out, Number value) throws IOException {
                out.value(value);
            }
        };
    }

    /**
     * Consumes one object (used where an object stands in for a value of another kind).
     */
    static void readObject(JsonReader in) throws IOException {
        in.skipValue();
    }
}
