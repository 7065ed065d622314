/*
 * Turns the HTTP response of the CreateTestGridProject call into a CreateTestGridProjectResponse,
 * or throws a typed exception. A successful response's JSON body is read into a builder, and only
 * its testGridProject field is kept. A failed response goes to the error function, which parses
 * the error code and picks a matching exception deserializer. It falls back to a generic
 * DeviceFarmException.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridProjectResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateTestGridProjectOperationDeserializer : HttpDeserialize<CreateTestGridProjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateTestGridProjectResponse {
        // throwCreateTestGridProjectError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwCreateTestGridProjectError(context, response)

        val builder = CreateTestGridProjectResponse.Builder()
        // If the body yields no payload, nothing is parsed and an empty response is built.
        val payload = response.body.readAll()
        if(payload != null) {
            deserializeCreateTestGridProjectOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * The body is read once and then wrapped back into the response. The exception deserializers below
 * can then still get at the bytes that were already read.
 */
internal suspend fun throwCreateTestGridProjectError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, a generic exception is thrown with the parse failure as
    // its cause. Its metadata is set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Known codes map to their own exception types. Any other code, including an unknown one,
    // becomes a generic DeviceFarmException that carries the parsed message.
    val e = when (errorDetails.code) {
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DeviceFarmException(errorDetails.message)
    }

    // Both the typed exceptions and the fallback exception get the same response and error
    // metadata before they are thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateTestGridProjectOperationBody(builder: CreateTestGridProjectResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TESTGRIDPROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testGridProject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TESTGRIDPROJECT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null, which marks the end of the object. Fields
        // not described here are skipped, so extra keys in the response do not cause a failure.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TESTGRIDPROJECT_DESCRIPTOR.index -> builder.testGridProject = deserializeTestGridProjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
