/*
 * Turns the HTTP response of the UpdateTestGridProject operation into either a response object or
 * a thrown exception. UpdateTestGridProjectOperationDeserializer.deserialize checks the status
 * first. Failures go to throwUpdateTestGridProjectError, which returns Nothing and so never
 * returns normally. Successes have their JSON body read by
 * deserializeUpdateTestGridProjectOperationBody into a builder that fills the testGridProject
 * field.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize

internal fun deserializeUpdateTestGridProjectOperationBody(builder: UpdateTestGridProjectResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TESTGRIDPROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testGridProject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TESTGRIDPROJECT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Any field
        // other than testGridProject is skipped, so extra keys in the body do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TESTGRIDPROJECT_DESCRIPTOR.index -> builder.testGridProject = deserializeTestGridProjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwUpdateTestGridProjectError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is read once here. withPayload wraps the response around the bytes already
    // read, so the modeled deserializers below can read the body again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, no error code is known. The exception gets
        // response metadata but null error details.
        throw UnknownServiceErrorException("failed to parse response as awsJson1_1 error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The error code picks one of four modeled exception deserializers. Any other code throws a
    // plain DeviceFarmException with only the parsed message, and that path sets no response
    // metadata.
    val modeledExceptionDeserializer = when (errorDetails.code) {
        "ArgumentException" -> ArgumentExceptionDeserializer()
        "InternalServiceException" -> InternalServiceExceptionDeserializer()
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
        "NotFoundException" -> NotFoundExceptionDeserializer()
        else -> throw DeviceFarmException(errorDetails.message)
    }

    val modeledException = modeledExceptionDeserializer.deserialize(context, wrappedResponse)
    // Metadata is attached after deserialization and before the throw, so the caller sees it on
    // the modeled exception.
    setAseErrorMetadata(modeledException, wrappedResponse, errorDetails)
    throw modeledException
}

public class UpdateTestGridProjectOperationDeserializer : HttpDeserialize<UpdateTestGridProjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateTestGridProjectResponse {
        if (!response.status.isSuccess()) {
            throwUpdateTestGridProjectError(context, response)
        }

        val builder = UpdateTestGridProjectResponse.Builder()
        // If readAll yields null, the body step is skipped and build() returns a response with
        // testGridProject left unset.
        response.body.readAll()?.let { payload ->
            deserializeUpdateTestGridProjectOperationBody(builder, payload)
        }
        return builder.build()
    }
}
