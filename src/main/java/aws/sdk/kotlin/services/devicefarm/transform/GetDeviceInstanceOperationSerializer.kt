/*
 * Builds the HTTP request for the get-device-instance call. The request is a POST to path "/"
 * whose JSON body holds only the request's arn. serialize gets the bytes from
 * serializeGetDeviceInstanceOperationBody, wraps them as the body, and then sets a default
 * Content-Type for the JSON 1.1 protocol.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetDeviceInstanceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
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

public class GetDeviceInstanceOperationSerializer : HttpSerialize<GetDeviceInstanceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDeviceInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeGetDeviceInstanceOperationBody(context, input))

        // default Content-Type
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder untouched and adds this
            // value only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeGetDeviceInstanceOperationBody(context: ExecutionContext, input: GetDeviceInstanceRequest): ByteArray {
    val serializer = JsonSerializer()
    // The arn field is written as a string under the JSON key "arn"; it is the only field the body
    // object declares.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null arn is left out of the JSON object entirely rather than written as a null value.
        input.arn?.let { field(ARN_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}
