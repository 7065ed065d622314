// Stand-in for the runtime's JSON serde, handed on to Gson's JsonWriter and JsonReader.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

/** The JSON key of a member. */
public class JsonSerialName(public val name: String)

public class JsonSerializer : StructSerializer, ListSerializer {
    private val buffer = StringWriter()
    private val writer = JsonWriter(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { writer.beginObject() }
    override fun beginList(descriptor: SdkFieldDescriptor): ListSerializer = apply { writer.beginArray() }
    override fun endStruct() { writer.endObject() }
    override fun endList() { writer.endArray() }
    override fun name(descriptor: SdkFieldDescriptor) { writer.name(descriptor.serialName.name) }
    override fun serializeString(value: String) { writer.value(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: String) { name(descriptor); writer.value(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) { name(descriptor); writer.value(value.toLong()) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) { name(descriptor); writer.value(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) { name(descriptor); writer.value(value) }

    public fun toByteArray(): ByteArray {
        writer.flush()
        return buffer.toString().toByteArray()
    }
}

/** One reader serves the object and every structure and list nested in it. */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val reader = JsonReader(payload.inputStream().reader())
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator = apply {
        reader.beginObject()
        structs.addLast(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor): ElementIterator = apply { reader.beginArray() }

    override fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) {
            reader.endObject()
            structs.removeLast()
            return null
        }
        val name = reader.nextName()
        return structs.last().fields.indexOfFirst { it.serialName.name == name }
    }

    override fun hasNextElement(): Boolean = reader.hasNext().also { if (!it) reader.endArray() }
    override fun skipValue() { reader.skipValue() }
    override fun deserializeString(): String = reader.nextString()
    override fun deserializeInt(): Int = reader.nextInt()
    override fun deserializeLong(): Long = reader.nextLong()
    /**
     * Gson's reader is strict by default, so it throws on NaN and infinities, while the runtime's
     * JSON deserializer accepts the strings "NaN", "Infinity" and "-Infinity" for doubles.
     */
    override fun deserializeDouble(): Double = reader.nextDouble()
    override fun deserializeBoolean(): Boolean = reader.nextBoolean()
}
