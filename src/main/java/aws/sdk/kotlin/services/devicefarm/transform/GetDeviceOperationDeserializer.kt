package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetDeviceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.isSuccess

public class GetDeviceOperationDeserializer : HttpDeserialize<GetDeviceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetDeviceResponse {
        // Non-success statuses go to the error path and never reach body parsing.
        if (!response.status.isSuccess()) {
            throwGetDeviceError(context, response)
        }

        val builder = GetDeviceResponse.Builder()
        
        // With no body, the response is built from an empty builder.
        response.body.readAll()?.let { payload ->
            deserializeGetDeviceOperationBody(builder, payload)
        }

        return builder.build()
    }
}
