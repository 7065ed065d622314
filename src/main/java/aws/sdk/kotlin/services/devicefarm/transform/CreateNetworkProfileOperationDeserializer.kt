/*
 * Handles the HTTP response of the create network profile call. A non-success status goes to
 * throwCreateNetworkProfileError, which reads the body, extracts an error code with the JSON error
 * deserializer and throws the exception for that code. A success status parses the body into a
 * CreateNetworkProfileResponse through deserializeCreateNetworkProfileOperationBody. The error
 * function returns Nothing, so the two paths never both run for one response.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.devicefarm.model.CreateNetworkProfileResponse
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class CreateNetworkProfileOperationDeserializer : HttpDeserialize<CreateNetworkProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateNetworkProfileResponse {
        // The Nothing return type guarantees the builder code below runs only on success.
        if (!response.status.isSuccess()) {
            throwCreateNetworkProfileError(context, response)
        }

        val builder = CreateNetworkProfileResponse.Builder()
        // A null body leaves networkProfile null in the built response instead of raising an
        // error.
        response.body.readAll()?.let { payload ->
            deserializeCreateNetworkProfileOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwCreateNetworkProfileError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once, and withPayload wraps the response so the chosen exception
    // deserializer sees the same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Example: code "LimitExceededException" yields the exception built by
    // LimitExceededExceptionDeserializer, while an unlisted code becomes a DeviceFarmException
    // holding the service's message.
    val e = when (errorDetails.code) {
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DeviceFarmException(errorDetails.message)
    }

    // Adds the response and the error details to the exception before throwing it.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills the given builder in place.
 */
internal fun deserializeCreateNetworkProfileOperationBody(builder: CreateNetworkProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NETWORKPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkProfile"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKPROFILE_DESCRIPTOR)
    }

    // Reads the networkProfile object with deserializeNetworkProfileDocument on the same
    // deserializer and skips unknown fields until the object ends.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NETWORKPROFILE_DESCRIPTOR.index -> builder.networkProfile = deserializeNetworkProfileDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
