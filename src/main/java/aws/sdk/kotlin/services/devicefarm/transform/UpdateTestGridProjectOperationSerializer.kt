/*
 * Builds the HTTP request for UpdateTestGridProject.
 * UpdateTestGridProjectOperationSerializer.serialize sets a POST to the root path with a JSON 1.1
 * content type. It takes its body from serializeUpdateTestGridProjectOperationBody, which writes
 * the request's four optional fields as one JSON object.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateTestGridProjectOperationSerializer : HttpSerialize<UpdateTestGridProjectRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTestGridProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeUpdateTestGridProjectOperationBody(context, input))
        // setMissing leaves a Content-Type that is already on the builder unchanged and adds this
        // one only when none is present.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeUpdateTestGridProjectOperationBody(context: ExecutionContext, input: UpdateTestGridProjectRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTARN_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    // Each descriptor maps a request property to its JSON key, and a field is written only when
    // the property is non-null. For example, a request with only projectArn set produces an object
    // holding just the projectArn key, with no nulls for the other three.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
        // vpcConfig is a nested structure, so its contents are written by
        // serializeTestGridVpcConfigDocument rather than as a single scalar value.
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeTestGridVpcConfigDocument) }
    }
    // The finished JSON bytes become the request body through ByteArrayContent in serialize.
    return serializer.toByteArray()
}
