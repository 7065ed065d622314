/*
 * Builds the HTTP request for creating a device pool: a POST to path "/" whose body is the
 * request's fields encoded as one JSON object by serializeCreateDevicePoolOperationBody. Null
 * fields are left out of the object rather than written as null. The rules list is written element
 * by element through serializeRuleDocument. Content-Type is set to the JSON 1.1 media type only
 * when no value is already present.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateDevicePoolRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.listField
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateDevicePoolOperationSerializer : HttpSerialize<CreateDevicePoolRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDevicePoolRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeCreateDevicePoolOperationBody(context, input))
        // setMissing leaves a Content-Type that is already on the builder in place.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeCreateDevicePoolOperationBody(context: ExecutionContext, input: CreateDevicePoolRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MAXDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxDevices"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    // Registers the five fields that serializeStruct below may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(MAXDEVICES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTARN_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null. A request with only name and projectArn
        // set produces an object holding just those two keys.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // maxDevices is written as a JSON integer under the key maxDevices.
        input.maxDevices?.let { field(MAXDEVICES_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
        // Only null is skipped, so an empty rules list still writes "rules":[]. Each rule is
        // encoded by serializeRuleDocument inside the list.
        input.rules?.let { listField(RULES_DESCRIPTOR) { for (el0 in it) serializeRuleDocument(this, el0) } }
    }
    return serializer.toByteArray()
}
