package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetDevicePoolOperationDeserializer : HttpDeserialize<GetDevicePoolResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetDevicePoolResponse {
        // Non-success statuses go to throwGetDevicePoolError before the body is read as a result.
        if (!response.status.isSuccess()) {
            throwGetDevicePoolError(context, response)
        }
        
        val builder = GetDevicePoolResponse.Builder()
        
        // If readAll yields null, parsing is skipped and a response with no fields set is built.
        response.body.readAll()?.let {
            deserializeGetDevicePoolOperationBody(builder, it)
        }

        return builder.build()
    }
}
