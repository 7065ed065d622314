/*
 * Implements every DeviceFarmClient operation through one generic helper. Each call passes that
 * helper the operation's name, the request, a fresh serializer and deserializer, and two
 * configuration lambdas. The helper builds an SdkHttpOperation and installs AWS JSON protocol and
 * user-agent middleware configured by those lambdas. It then sends the operation through the
 * client's single JdkHttpEngine to the endpoint it reads from config at call time. The four Get
 * operations and UpdateTestGridProject share the client's own lambdas, and the other seven pass
 * objects named after the operation. Apart from the engine and the two lambdas, nothing is kept
 * between calls.
 */
package aws.sdk.kotlin.services.devicefarm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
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
import aws.sdk.kotlin.services.devicefarm.transform.CreateDevicePoolOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.CreateDevicePoolOperationSerializer
import aws.sdk.kotlin.services.devicefarm.transform.CreateInstanceProfileOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.CreateInstanceProfileOperationSerializer
import aws.sdk.kotlin.services.devicefarm.transform.CreateNetworkProfileOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.CreateNetworkProfileOperationSerializer
import aws.sdk.kotlin.services.devicefarm.transform.CreateProjectOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.CreateProjectOperationSerializer
import aws.sdk.kotlin.services.devicefarm.transform.CreateRemoteAccessSessionOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.CreateRemoteAccessSessionOperationSerializer
import aws.sdk.kotlin.services.devicefarm.transform.CreateTestGridProjectOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.CreateTestGridProjectOperationSerializer
import aws.sdk.kotlin.services.devicefarm.transform.GetDeviceInstanceOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.GetDeviceInstanceOperationSerializer
import aws.sdk.kotlin.services.devicefarm.transform.GetDeviceOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.GetDeviceOperationSerializer
import aws.sdk.kotlin.services.devicefarm.transform.GetDevicePoolCompatibilityOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.GetDevicePoolCompatibilityOperationSerializer
import aws.sdk.kotlin.services.devicefarm.transform.GetDevicePoolOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.GetDevicePoolOperationSerializer
import aws.sdk.kotlin.services.devicefarm.transform.ScheduleRunOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.ScheduleRunOperationSerializer
import aws.sdk.kotlin.services.devicefarm.transform.UpdateTestGridProjectOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.transform.UpdateTestGridProjectOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.JdkHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Runs each operation over HTTP: its serializer and deserializer, its protocol and user-agent settings.
 */
internal class DefaultDeviceFarmClient(override val config: DeviceFarmClient.Config) : DeviceFarmClient {
    /**
     * Created once per client and reused by every call made through execute, so all operations of
     * one client share it.
     */
    private val engine = JdkHttpEngine()

    // For the operations that have no config objects of their own.
    private val protocolConfig: (AwsJsonProtocol.Config) -> Unit = {
        it.serviceShapeName = "DeviceFarm_20150623"
        it.version = "1.1"
    }
    /**
     * Sets the static user-agent metadata to awsUserAgentMetadata, a string that joins a fixed
     * client tag with the running Kotlin version and the os.name system property.
     */
    private val userAgentConfig: (UserAgent.Config) -> Unit = { it.staticMetadata = awsUserAgentMetadata }

    private suspend fun <I, O> execute(
        operationName: String,
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        protocol: (AwsJsonProtocol.Config) -> Unit,
        userAgent: (UserAgent.Config) -> Unit,
    ): O {
        // A new operation is built on every call, so middleware installed below never carries over
        // from one request to the next.
        val op = SdkHttpOperation(serializer, deserializer)
        // Each public method passes the operation name as a literal. This sets only the context
        // value, not which serializer or deserializer runs, because those are passed separately.
        op.context.operationName = operationName
        op.install(AwsJsonProtocol(protocol))
        op.install(UserAgent(userAgent))
        // Reads config.endpointUrl at the moment of the call. Config is mutable and the client
        // keeps the same instance, so changing endpointUrl after the client is built redirects
        // later calls. The input is serialized and sent via the shared engine, then the reply is
        // decoded into O. Nothing here catches errors from the round trip, so they reach the
        // caller.
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    /**
     * Uses CreateProjectProtocolInstaller and CreateProjectUserAgentInstaller in place of the
     * client's shared lambdas. Every Create operation below, and scheduleRun, follows the same
     * pattern.
     */
    override suspend fun createProject(input: CreateProjectRequest): CreateProjectResponse =
        execute("CreateProject", input, CreateProjectOperationSerializer(), CreateProjectOperationDeserializer(), CreateProjectProtocolInstaller, CreateProjectUserAgentInstaller)

    override suspend fun createDevicePool(input: CreateDevicePoolRequest): CreateDevicePoolResponse =
        execute("CreateDevicePool", input, CreateDevicePoolOperationSerializer(), CreateDevicePoolOperationDeserializer(), CreateDevicePoolProtocolInstaller, CreateDevicePoolUserAgentInstaller)

    /**
     * Passes the shared protocolConfig and userAgentConfig, as do getDevice, getDeviceInstance,
     * getDevicePoolCompatibility and updateTestGridProject.
     */
    override suspend fun getDevicePool(input: GetDevicePoolRequest): GetDevicePoolResponse =
        execute("GetDevicePool", input, GetDevicePoolOperationSerializer(), GetDevicePoolOperationDeserializer(), protocolConfig, userAgentConfig)

    override suspend fun getDevice(input: GetDeviceRequest): GetDeviceResponse =
        execute("GetDevice", input, GetDeviceOperationSerializer(), GetDeviceOperationDeserializer(), protocolConfig, userAgentConfig)

    override suspend fun getDeviceInstance(input: GetDeviceInstanceRequest): GetDeviceInstanceResponse =
        execute("GetDeviceInstance", input, GetDeviceInstanceOperationSerializer(), GetDeviceInstanceOperationDeserializer(), protocolConfig, userAgentConfig)

    override suspend fun createInstanceProfile(input: CreateInstanceProfileRequest): CreateInstanceProfileResponse =
        execute("CreateInstanceProfile", input, CreateInstanceProfileOperationSerializer(), CreateInstanceProfileOperationDeserializer(), CreateInstanceProfileProtocolInstaller, CreateInstanceProfileUserAgentInstaller)

    override suspend fun getDevicePoolCompatibility(input: GetDevicePoolCompatibilityRequest): GetDevicePoolCompatibilityResponse =
        execute("GetDevicePoolCompatibility", input, GetDevicePoolCompatibilityOperationSerializer(), GetDevicePoolCompatibilityOperationDeserializer(), protocolConfig, userAgentConfig)

    override suspend fun createNetworkProfile(input: CreateNetworkProfileRequest): CreateNetworkProfileResponse =
        execute("CreateNetworkProfile", input, CreateNetworkProfileOperationSerializer(), CreateNetworkProfileOperationDeserializer(), CreateNetworkProfileProtocolInstaller, CreateNetworkProfileUserAgentInstaller)

    /**
     * Its per-operation objects are named ScheduleRunProtocolConfig and
     * ScheduleRunUserAgentConfig, not with the Installer suffix used by the Create operations.
     */
    override suspend fun scheduleRun(input: ScheduleRunRequest): ScheduleRunResponse =
        execute("ScheduleRun", input, ScheduleRunOperationSerializer(), ScheduleRunOperationDeserializer(), ScheduleRunProtocolConfig, ScheduleRunUserAgentConfig)

    override suspend fun createRemoteAccessSession(input: CreateRemoteAccessSessionRequest): CreateRemoteAccessSessionResponse =
        execute("CreateRemoteAccessSession", input, CreateRemoteAccessSessionOperationSerializer(), CreateRemoteAccessSessionOperationDeserializer(), CreateRemoteAccessSessionProtocolInstaller, CreateRemoteAccessSessionUserAgentInstaller)

    override suspend fun createTestGridProject(input: CreateTestGridProjectRequest): CreateTestGridProjectResponse =
        execute("CreateTestGridProject", input, CreateTestGridProjectOperationSerializer(), CreateTestGridProjectOperationDeserializer(), CreateTestGridProjectProtocolInstaller, CreateTestGridProjectUserAgentInstaller)

    /**
     * Unlike createTestGridProject, it uses the shared protocolConfig and userAgentConfig. Its
     * protocol and user-agent settings therefore match getDevicePool's, not
     * createTestGridProject's.
     */
    override suspend fun updateTestGridProject(input: UpdateTestGridProjectRequest): UpdateTestGridProjectResponse =
        execute("UpdateTestGridProject", input, UpdateTestGridProjectOperationSerializer(), UpdateTestGridProjectOperationDeserializer(), protocolConfig, userAgentConfig)
}
