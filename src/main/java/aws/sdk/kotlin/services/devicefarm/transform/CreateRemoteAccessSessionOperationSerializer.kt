/*
 * Turns a CreateRemoteAccessSessionRequest into an HTTP POST request with a JSON body. The
 * serializer class builds the request shell: method, a fixed "/" path and a default content type.
 * It delegates the body to the private function below, which describes the twelve possible JSON
 * fields and writes only those the request has set. Nested configuration data is handed to a
 * separate document serializer.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateRemoteAccessSessionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Builds the JSON body in one pass. It declares a descriptor per field, groups them in an object
 * descriptor, writes each non-null input property into one struct, then returns the bytes.
 */
private fun serializeCreateRemoteAccessSessionOperationBody(context: ExecutionContext, input: CreateRemoteAccessSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are created on every call and are never shared. Each pairs a value kind with
    // the exact JSON key written to the wire.
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val DEVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceArn"))
    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceArn"))
    val INTERACTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interactionMode"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    val REMOTEDEBUGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("remoteDebugEnabled"))
    val REMOTERECORDAPPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("remoteRecordAppArn"))
    val REMOTERECORDENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("remoteRecordEnabled"))
    val SKIPAPPRESIGN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("skipAppResign"))
    val SSHPUBLICKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sshPublicKey"))
    // Every field written inside the struct below has to be registered here. Its descriptor is
    // what links a field call to its JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTID_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(DEVICEARN_DESCRIPTOR)
        field(INSTANCEARN_DESCRIPTOR)
        field(INTERACTIONMODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTARN_DESCRIPTOR)
        field(REMOTEDEBUGENABLED_DESCRIPTOR)
        field(REMOTERECORDAPPARN_DESCRIPTOR)
        field(REMOTERECORDENABLED_DESCRIPTOR)
        field(SKIPAPPRESIGN_DESCRIPTOR)
        field(SSHPUBLICKEY_DESCRIPTOR)
    }

    // Each property goes through ?.let, so a null property is left out of the JSON rather than
    // written as null. An input with every property null becomes an empty object "{}".
    serializer.beginStruct(OBJ_DESCRIPTOR).apply { 
        input.clientId?.let { field(CLIENTID_DESCRIPTOR, it) }
        // The configuration is a nested structure. It is written by passing the value and the
        // document serializer function, which fills in the inner object.
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeCreateRemoteAccessSessionConfigurationDocument) }
        input.deviceArn?.let { field(DEVICEARN_DESCRIPTOR, it) }
        input.instanceArn?.let { field(INSTANCEARN_DESCRIPTOR, it) }
        // The enum is written as its string value, so the JSON holds the wire string rather than
        // the Kotlin enum name.
        input.interactionMode?.let { field(INTERACTIONMODE_DESCRIPTOR, it.value) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
        input.remoteDebugEnabled?.let { field(REMOTEDEBUGENABLED_DESCRIPTOR, it) }
        input.remoteRecordAppArn?.let { field(REMOTERECORDAPPARN_DESCRIPTOR, it) }
        input.remoteRecordEnabled?.let { field(REMOTERECORDENABLED_DESCRIPTOR, it) }
        input.skipAppResign?.let { field(SKIPAPPRESIGN_DESCRIPTOR, it) }
        input.sshPublicKey?.let { field(SSHPUBLICKEY_DESCRIPTOR, it) }
    }.endStruct()
    // Reads the serializer's bytes only after endStruct has closed the object.
    return serializer.toByteArray()
}

public class CreateRemoteAccessSessionOperationSerializer : HttpSerialize<CreateRemoteAccessSessionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateRemoteAccessSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The method is always POST and the path is always "/". Nothing in this URL tells one
        // operation from another.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole body is serialized up front and stored in memory as a byte array.
        builder.body = ByteArrayContent(serializeCreateRemoteAccessSessionOperationBody(context, input))
        // setMissing only adds this content type when no Content-Type header has already been set
        // on the builder.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
