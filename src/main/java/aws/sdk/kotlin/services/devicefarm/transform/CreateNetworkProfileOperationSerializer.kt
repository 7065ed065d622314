/*
 * Builds the HTTP request for creating a network profile: a POST to path "/" with a JSON object
 * body made by serializeCreateNetworkProfileOperationBody. Fields that are null are left out. The
 * profile type is written as its wire string, and the two bandwidth values are written as Long
 * numbers. Content-Type is set to the JSON 1.1 media type only when no value is already present.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateNetworkProfileRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateNetworkProfileOperationSerializer : HttpSerialize<CreateNetworkProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateNetworkProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeCreateNetworkProfileOperationBody(context, input))
        // setMissing does not overwrite a Content-Type that is already on the builder.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeCreateNetworkProfileOperationBody(context: ExecutionContext, input: CreateNetworkProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOWNLINKBANDWIDTHBITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("downlinkBandwidthBits"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val UPLINKBANDWIDTHBITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("uplinkBandwidthBits"))
    // Registers the six fields that the body may contain.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DOWNLINKBANDWIDTHBITS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UPLINKBANDWIDTHBITS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null. A request with only projectArn and name
        // set produces an object with just those two keys.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Written as a Long, so values above the Int range, such as 3000000000 bits, pass through
        // unchanged.
        input.downlinkBandwidthBits?.let { field(DOWNLINKBANDWIDTHBITS_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
        // Writes the type's value string rather than the object itself, so an SdkUnknown type
        // sends back its raw string as given.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        // Follows the same null rule as the downlink field, and 0 is still written because only
        // null is omitted.
        input.uplinkBandwidthBits?.let { field(UPLINKBANDWIDTHBITS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
