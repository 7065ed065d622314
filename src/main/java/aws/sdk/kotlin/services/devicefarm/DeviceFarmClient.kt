package aws.sdk.kotlin.services.devicefarm

import aws.sdk.kotlin.services.devicefarm.model.CreateDevicePoolRequest
import aws.sdk.kotlin.services.devicefarm.model.CreateDevicePoolResponse
import aws.sdk.kotlin.services.devicefarm.model.CreateProjectRequest
import aws.sdk.kotlin.services.devicefarm.model.CreateProjectResponse
import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolRequest
import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolResponse

/**
 * A client for the Device Farm service; each operation sends its request and returns the typed response.
 */
public interface DeviceFarmClient {
    public val config: Config

    public class Config {
        public var endpointUrl: String = "https://devicefarm.us-west-2.amazonaws.com"
    }

    public companion object {
        public operator fun invoke(block: Config.() -> Unit = {}): DeviceFarmClient = DefaultDeviceFarmClient(Config().apply(block))
    }

    public suspend fun createProject(input: CreateProjectRequest): CreateProjectResponse
    public suspend fun createDevicePool(input: CreateDevicePoolRequest): CreateDevicePoolResponse
    public suspend fun getDevicePool(input: GetDevicePoolRequest): GetDevicePoolResponse
}
