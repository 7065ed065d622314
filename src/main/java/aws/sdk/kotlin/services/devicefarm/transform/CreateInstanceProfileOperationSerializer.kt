/*
 * Builds the HTTP request for creating an instance profile: a POST to path "/" with a JSON object
 * body made by serializeCreateInstanceProfileOperationBody. Only non-null fields appear in the
 * body, and the list of app packages to exclude is written as an array of strings. Content-Type is
 * set to the JSON 1.1 media type only when no value is already present.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateInstanceProfileRequest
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

public class CreateInstanceProfileOperationSerializer : HttpSerialize<CreateInstanceProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateInstanceProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeCreateInstanceProfileOperationBody(context, input))
        // setMissing keeps any Content-Type that is already present on the builder.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeCreateInstanceProfileOperationBody(context: ExecutionContext, input: CreateInstanceProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludeAppPackagesFromCleanup"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PACKAGECLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("packageCleanup"))
    val REBOOTAFTERUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("rebootAfterUse"))
    // Lists every field that may be written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PACKAGECLEANUP_DESCRIPTOR)
        field(REBOOTAFTERUSE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null. A request with only name set produces an
        // object with the single key name.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // An empty list still writes an empty array, because only null is skipped. Each package
        // name is written as a plain JSON string.
        input.excludeAppPackagesFromCleanup?.let { listField(EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // False is a value, not null, so packageCleanup set to false still writes
        // "packageCleanup":false. Only a null leaves the key out.
        input.packageCleanup?.let { field(PACKAGECLEANUP_DESCRIPTOR, it) }
        // rebootAfterUse follows the same rule: false is written, and null is omitted.
        input.rebootAfterUse?.let { field(REBOOTAFTERUSE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
