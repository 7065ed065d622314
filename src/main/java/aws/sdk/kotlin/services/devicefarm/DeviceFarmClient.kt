/*
 * Declares the public client contract: a mutable Config holding the endpoint, a companion invoke
 * that builds a client from a configuration block, and twelve suspend operations. Callers write
 * DeviceFarmClient { endpointUrl = ... } and get back the HTTP-backed DefaultDeviceFarmClient,
 * which reads the endpoint from that same Config on every call.
 */
package aws.sdk.kotlin.services.devicefarm

import aws.sdk.kotlin.services.devicefarm.model.CreateDevicePoolRequest
import aws.sdk.kotlin.services.devicefarm.model.CreateDevicePoolResponse
import aws.sdk.kotlin.services.devicefarm.model.CreateInstanceProfileRequest
import aws.sdk.kotlin.services.devicefarm.model.CreateInstanceProfileResponse
import aws.sdk.kotlin.services.devicefarm.model.CreateNetworkProfileRequest
import aws.sdk.kotlin.services.devicefarm.model.CreateNetworkProfileResponse
import aws.sdk.kotlin.services.devicefarm.model.CreateProjectRequest
import aws.sdk.kotlin.services.devicefarm.model.CreateProjectResponse
import aws.sdk.kotlin.services.devicefarm.model.CreateRemoteAccessSessionRequest
import aws.sdk.kotlin.services.devicefarm.model.CreateRemoteAccessSessionResponse
import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridProjectRequest
import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridProjectResponse
import aws.sdk.kotlin.services.devicefarm.model.GetDeviceInstanceRequest
import aws.sdk.kotlin.services.devicefarm.model.GetDeviceInstanceResponse
import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolCompatibilityRequest
import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolCompatibilityResponse
import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolRequest
import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolResponse
import aws.sdk.kotlin.services.devicefarm.model.GetDeviceRequest
import aws.sdk.kotlin.services.devicefarm.model.GetDeviceResponse
import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunRequest
import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunResponse
import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectRequest
import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectResponse

/**
 * A client for the Device Farm service; each operation sends its request and returns the typed response.
 */
public interface DeviceFarmClient {
    /**
     * The Config the client was built with. The default implementation holds this same instance,
     * so later edits to it take effect on later calls.
     */
    public val config: Config

    public class Config {
        /**
         * Defaults to the us-west-2 regional endpoint. The example program falls back to this
         * value when it is given neither an argument nor the environment variable.
         */
        public var endpointUrl: String = "https://devicefarm.us-west-2.amazonaws.com"
    }

    public companion object {
        /**
         * Creates a fresh Config and runs the block on it, so the block can read and overwrite the
         * defaults, then hands it to DefaultDeviceFarmClient. With no block the default endpoint
         * is kept. Each call makes a separate client with its own HTTP engine.
         */
        public operator fun invoke(block: Config.() -> Unit = {}): DeviceFarmClient = DefaultDeviceFarmClient(Config().apply(block))
    }

    /**
     * Each operation suspends until the reply is decoded, so it must be called from a coroutine,
     * such as runBlocking in the example.
     */
    public suspend fun createProject(input: CreateProjectRequest): CreateProjectResponse
    public suspend fun createDevicePool(input: CreateDevicePoolRequest): CreateDevicePoolResponse
    public suspend fun getDevicePool(input: GetDevicePoolRequest): GetDevicePoolResponse
    public suspend fun getDevice(input: GetDeviceRequest): GetDeviceResponse
    public suspend fun getDeviceInstance(input: GetDeviceInstanceRequest): GetDeviceInstanceResponse
    public suspend fun createInstanceProfile(input: CreateInstanceProfileRequest): CreateInstanceProfileResponse
    public suspend fun getDevicePoolCompatibility(input: GetDevicePoolCompatibilityRequest): GetDevicePoolCompatibilityResponse
    public suspend fun createNetworkProfile(input: CreateNetworkProfileRequest): CreateNetworkProfileResponse
    public suspend fun scheduleRun(input: ScheduleRunRequest): ScheduleRunResponse
    public suspend fun createRemoteAccessSession(input: CreateRemoteAccessSessionRequest): CreateRemoteAccessSessionResponse
    public suspend fun createTestGridProject(input: CreateTestGridProjectRequest): CreateTestGridProjectResponse
    public suspend fun updateTestGridProject(input: UpdateTestGridProjectRequest): UpdateTestGridProjectResponse
}
