/*
 * Builds the HTTP request for the GetDevicePoolCompatibility call. The serializer class fixes the
 * method and path, attaches a JSON body and sets the content type, and it takes the body bytes
 * from the top-level function. That function declares five JSON fields and then writes only the
 * input properties that are not null, passing the two nested structures to their own document
 * serializers.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolCompatibilityRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal fun serializeGetDevicePoolCompatibilityOperationBody(context: ExecutionContext, input: GetDevicePoolCompatibilityRequest): ByteArray {
    val serializer = JsonSerializer()
    
        // These descriptors map each property to its JSON key and kind. They are rebuilt on every
        // call rather than shared.
        val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
        val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
        val DEVICEPOOLARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("devicePoolArn"))
        val TEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("test"))
        val TESTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testType"))
        
        // The object descriptor lists the fields that the struct serializer below may write. Each
        // descriptor passed to field() inside serializeStruct is one registered here.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(APPARN_DESCRIPTOR)
            field(CONFIGURATION_DESCRIPTOR)
            field(DEVICEPOOLARN_DESCRIPTOR)
            field(TEST_DESCRIPTOR)
            field(TESTTYPE_DESCRIPTOR)
        }
        
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        
            // Null properties are left out of the body entirely rather than written as JSON null.
            // For example, a request with only appArn set produces an object with the single key
            // "appArn".
            input.appArn?.let { field(APPARN_DESCRIPTOR, it) }
            // Nested structures are written by the named document function, which receives the
            // configuration value as its input.
            input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeScheduleRunConfigurationDocument) }
            input.devicePoolArn?.let { field(DEVICEPOOLARN_DESCRIPTOR, it) }
            input.test?.let { field(TEST_DESCRIPTOR, it, ::serializeScheduleRunTestDocument) }
            // testType is an enum-like value, and it is written as its string value.
            input.testType?.let { field(TESTTYPE_DESCRIPTOR, it.value) }
            
    }
    // All fields are written by the time the struct block closes, so the bytes returned here hold
    // the complete JSON object.
    return serializer.toByteArray()
}

public class GetDevicePoolCompatibilityOperationSerializer : HttpSerialize<GetDevicePoolCompatibilityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDevicePoolCompatibilityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole body is serialized before the request is returned, so a serialization error
        // surfaces here.
        builder.body = ByteArrayContent(serializeGetDevicePoolCompatibilityOperationBody(context, input))
        // setMissing keeps any Content-Type that is already on the builder and only supplies this
        // one when none is set.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
