package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridProjectResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateTestGridProjectOperationDeserializer : HttpDeserialize<CreateTestGridProjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateTestGridProjectResponse {
        // A non-success status goes to the error handler before any body is read.
        if (!response.status.isSuccess()) throwCreateTestGridProjectError(context, response)

        val builder = CreateTestGridProjectResponse.Builder()
        val payload = response.body.readAll()
        // A null payload leaves every field unset, so an empty response is still returned.
        if(payload != null) {
            deserializeCreateTestGridProjectOperationBody(builder, payload)
        }
        return builder.build()
    }
}
