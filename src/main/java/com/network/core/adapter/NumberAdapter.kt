package com.network.core.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads a number from a JSON number or a numeric string; "" and null read as [zero]. */
abstract class NumberAdapter<T : Number>(private val zero: T, private val parse: (String) -> T) : TypeAdapter<T>() {

    override fun read(reader: JsonReader): T {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return zero
        }
        val text = reader.nextString()
        return if (text.isEmpty()) zero else parse(text)
    }

    override fun write(out: JsonWriter, value: T?) {
        out.value(value)
    }
}
