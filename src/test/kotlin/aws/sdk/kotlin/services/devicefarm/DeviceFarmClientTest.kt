/*
 * Runs DeviceFarmClient operations over HTTP against a local endpoint from DeviceFarmStandIn,
 * checking that request fields come back in the modeled responses and that unknown ARNs or empty
 * names surface as NotFoundException or ArgumentException. One test instance holds a single
 * endpoint and client for every test. Helper methods create the projects, device pools and test
 * grid projects the tests build on, and each call makes a new resource, so no test changes data
 * another test reads. Many checks compare whole model objects with equals, so a field lost while
 * serializing or deserializing fails the assertion.
 */
package aws.sdk.kotlin.services.devicefarm

import aws.sdk.kotlin.services.devicefarm.model.ArgumentException
import aws.sdk.kotlin.services.devicefarm.model.CreateInstanceProfileRequest
import aws.sdk.kotlin.services.devicefarm.model.DevicePlatform
import aws.sdk.kotlin.services.devicefarm.model.GetDeviceInstanceRequest
import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolCompatibilityRequest
import aws.sdk.kotlin.services.devicefarm.model.GetDeviceRequest
import aws.sdk.kotlin.services.devicefarm.model.BillingMethod
import aws.sdk.kotlin.services.devicefarm.model.CreateNetworkProfileRequest
import aws.sdk.kotlin.services.devicefarm.model.ExecutionResult
import aws.sdk.kotlin.services.devicefarm.model.ExecutionStatus
import aws.sdk.kotlin.services.devicefarm.model.NetworkProfileType
import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunConfiguration
import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunRequest
import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunTest
import aws.sdk.kotlin.services.devicefarm.model.TestType
import aws.sdk.kotlin.services.devicefarm.model.CreateRemoteAccessSessionConfiguration
import aws.sdk.kotlin.services.devicefarm.model.CreateRemoteAccessSessionRequest
import aws.sdk.kotlin.services.devicefarm.model.InteractionMode
import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridProjectRequest
import aws.sdk.kotlin.services.devicefarm.model.TestGridVpcConfig
import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectRequest
import aws.sdk.kotlin.services.devicefarm.model.CreateDevicePoolRequest
import aws.sdk.kotlin.services.devicefarm.model.CreateProjectRequest
import aws.sdk.kotlin.services.devicefarm.model.DeviceAttribute
import aws.sdk.kotlin.services.devicefarm.model.DevicePool
import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolRequest
import aws.sdk.kotlin.services.devicefarm.model.NotFoundException
import aws.sdk.kotlin.services.devicefarm.model.Project
import aws.sdk.kotlin.services.devicefarm.model.Rule
import aws.sdk.kotlin.services.devicefarm.model.RuleOperator
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.TestInstance
import standin.DeviceFarmStandIn
import java.time.Duration
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class DeviceFarmClientTest {
    private val standIn = DeviceFarmStandIn(0)
    /**
     * The endpoint's port is read from standIn, so standIn must stay declared above client;
     * properties initialize in declaration order, and reading standIn before it is set would fail.
     */
    private val client = DeviceFarmClient { endpointUrl = "http://localhost:${standIn.port}" }

    @AfterAll
    fun stop() = standIn.stop()

    /**
     * Helpers wrap their calls in runBlocking so non-suspending tests such as createDevicePool can
     * use them, and inside a runBlocking test they nest and block the same thread; each call
     * creates a fresh project named "p".
     */
    private fun project(): Project = runBlocking { client.createProject(CreateProjectRequest { name = "p" }).project!! }

    /**
     * The rule value is JSON text, so the quotes around ANDROID are part of the string sent.
     */
    private val androidRule = Rule { attribute = DeviceAttribute.Platform; operator = RuleOperator.Equals; value = "\"ANDROID\"" }

    /**
     * The vararg rules become a list in the order given, which createDevicePool relies on when it
     * compares them with the returned rules.
     */
    private fun pool(projectArn: String?, vararg rules: Rule): DevicePool = runBlocking {
        client.createDevicePool(CreateDevicePoolRequest {
            this.projectArn = projectArn
            name = "pool"
            this.rules = rules.toList()
            maxDevices = 2
        }).devicePool!!
    }

    @Test
    fun createProject(): Unit = runBlocking {
        val project = client.createProject(CreateProjectRequest { name = "my project"; defaultJobTimeoutMinutes = 30 }).project!!
        assertTrue(project.arn!!.startsWith("arn:aws:devicefarm:"))
        assertEquals("my project", project.name)
        assertEquals(30, project.defaultJobTimeoutMinutes)
        // assertNotNull returns its argument, so .value reads the creation instant; the window of
        // under one minute and not negative means the creation time must be close to the local
        // clock when it is decoded.
        val age = Duration.between(assertNotNull(project.created).value, java.time.Instant.now())
        assertTrue(age < Duration.ofMinutes(1) && !age.isNegative, "created $age ago")
    }

    @Test
    fun createDevicePool() {
        val rules = arrayOf(androidRule, Rule { attribute = DeviceAttribute.Manufacturer; operator = RuleOperator.In; value = "[\"Google\"]" })
        val pool = pool(project().arn, *rules)
        // List equality is order-sensitive, so the pool must return both rules in the order they
        // were sent.
        assertEquals(rules.toList(), pool.rules)
        assertEquals(2, pool.maxDevices)
        assertEquals("pool", pool.name)
    }

    @Test
    fun getDevicePool(): Unit = runBlocking {
        val pool = pool(project().arn, androidRule)
        // The pool from getDevicePool must equal, field by field, the one createDevicePool
        // returned.
        assertEquals(pool, client.getDevicePool(GetDevicePoolRequest { arn = pool.arn }).devicePool)

        val e = assertFailsWith<NotFoundException> { client.getDevicePool(GetDevicePoolRequest { arn = "arn:unknown" }) }
        // The service message must name the requested ARN, and errorCode must hold the code
        // without any namespace prefix.
        assertTrue(e.message!!.contains("arn:unknown"))
        assertEquals("NotFoundException", e.errorCode)
        // requestId is filled by setAseErrorMetadata, either from the error details or from the
        // x-amzn-RequestId header.
        assertNotNull(e.requestId)
    }

    @Test
    fun getDevice(): Unit = runBlocking {
        val device = client.getDevice(GetDeviceRequest { arn = PIXEL }).device!!
        assertEquals(PIXEL, device.arn)
        assertEquals("Pixel 8", device.model)
        assertEquals(DevicePlatform.Android, device.platform)
        // Appending "-0" to a known ARN gives one the endpoint does not know, which must map to
        // NotFoundException.
        assertFailsWith<NotFoundException> { client.getDevice(GetDeviceRequest { arn = "$PIXEL-0" }) }
    }

    @Test
    fun getDeviceInstance(): Unit = runBlocking {
        // The ARN and the expected deviceArn, labels and udid must match the data the endpoint
        // serves for this instance.
        val arn = "arn:aws:devicefarm:us-west-2:123456789012:deviceinstance:a1b2c3d4-0001"
        val instance = client.getDeviceInstance(GetDeviceInstanceRequest { this.arn = arn }).deviceInstance!!
        assertEquals(arn, instance.arn)
        assertEquals(PIXEL, instance.deviceArn)
        assertEquals(listOf("pixel-lab"), instance.labels)
        assertEquals("HT7A1B2C3D4", instance.udid)
    }

    @Test
    fun createInstanceProfile(): Unit = runBlocking {
        val profile = client.createInstanceProfile(CreateInstanceProfileRequest {
            name = "clean"
            description = "cleans up"
            packageCleanup = true
            excludeAppPackagesFromCleanup = listOf("com.example.keep")
            rebootAfterUse = false
        }).instanceProfile!!
        assertTrue(profile.arn!!.contains(":instanceprofile:"))
        // Pairs of fields are packed into lists so one assertEquals checks both and a failure
        // prints both values.
        assertEquals(listOf("clean", "cleans up"), listOf(profile.name, profile.description))
        assertEquals(listOf(true, false), listOf(profile.packageCleanup, profile.rebootAfterUse))
        assertEquals(listOf("com.example.keep"), profile.excludeAppPackagesFromCleanup)
        // An empty name is expected to be rejected as ArgumentException, with no other fields set.
        assertFailsWith<ArgumentException> { client.createInstanceProfile(CreateInstanceProfileRequest { name = "" }) }
    }

    @Test
    fun getDevicePoolCompatibility(): Unit = runBlocking {
        val pool = pool(project().arn, androidRule)
        val result = client.getDevicePoolCompatibility(GetDevicePoolCompatibilityRequest { devicePoolArn = pool.arn })
        val compatible = result.compatibleDevices!!
        val incompatible = result.incompatibleDevices!!
        // The isNotEmpty checks are needed because all() is true on an empty list, which would let
        // an empty result pass.
        assertTrue(compatible.isNotEmpty() && compatible.all { it.compatible == true && it.device!!.platform == DevicePlatform.Android })
        // With only the Android rule in the pool, every incompatible device is expected to be iOS
        // and flagged compatible == false.
        assertTrue(incompatible.isNotEmpty() && incompatible.all { it.compatible == false && it.device!!.platform == DevicePlatform.Ios })
    }

    private fun networkProfileRequest(projectArn: String?) = CreateNetworkProfileRequest {
        this.projectArn = projectArn
        name = "3g"
        type = NetworkProfileType.Private
        uplinkBandwidthBits = 1_000_000
        downlinkBandwidthBits = 2_000_000
    }

    @Test
    fun createNetworkProfile(): Unit = runBlocking {
        val profile = client.createNetworkProfile(networkProfileRequest(project().arn)).networkProfile!!
        assertTrue(profile.arn!!.contains(":networkprofile:"))
        assertEquals("3g", profile.name)
        assertEquals(NetworkProfileType.Private, profile.type)
        // The expected values are Long literals because the profile's bandwidth fields are Long;
        // listOf(1_000_000) would hold an Int, and an Int never equals a Long, even with the same
        // value.
        assertEquals(listOf(1_000_000L, 2_000_000L), listOf(profile.uplinkBandwidthBits, profile.downlinkBandwidthBits))
        // Here only the project ARN is unknown, so NotFoundException comes from the missing
        // project.
        assertFailsWith<NotFoundException> { client.createNetworkProfile(networkProfileRequest("arn:unknown")) }
    }

    @Test
    fun scheduleRun(): Unit = runBlocking {
        val projectArn = project().arn
        val pool = pool(projectArn, androidRule)
        // The network profile is created in the same project as the pool, so the run can refer to
        // both.
        val profile = client.createNetworkProfile(networkProfileRequest(projectArn)).networkProfile!!
        val request = ScheduleRunRequest {
            this.projectArn = projectArn
            appArn = "arn:app"
            devicePoolArn = pool.arn
            name = "fuzz"
            test = ScheduleRunTest { type = TestType.BuiltinFuzz }
            configuration = ScheduleRunConfiguration { billingMethod = BillingMethod.Unmetered; locale = "en_US"; networkProfileArn = profile.arn }
        }
        val run = client.scheduleRun(request).run!!
        assertTrue(run.arn!!.contains(":run:"))
        assertEquals(listOf("fuzz", "arn:app", pool.arn, "en_US"), listOf(run.name, run.appUpload, run.devicePoolArn, run.locale))
        assertEquals(TestType.BuiltinFuzz, run.type)
        // A newly scheduled run is expected in Scheduling status with a Pending result.
        assertEquals(ExecutionStatus.Scheduling, run.status)
        assertEquals(ExecutionResult.Pending, run.result)
        assertEquals(BillingMethod.Unmetered, run.billingMethod)
        // The run must carry the whole network profile, equal to the created one, not just its
        // ARN.
        assertEquals(profile, run.networkProfile)
        assertNotNull(run.created)
        val compatible = client.getDevicePoolCompatibility(GetDevicePoolCompatibilityRequest { devicePoolArn = pool.arn }).compatibleDevices!!
        // totalJobs must equal the number of devices the pool is compatible with, taken from a
        // separate compatibility call.
        assertEquals(compatible.size, run.totalJobs)
        // copy changes only devicePoolArn, so the project and network profile stay valid and the
        // NotFoundException can only come from the pool.
        assertFailsWith<NotFoundException> { client.scheduleRun(request.copy { devicePoolArn = "arn:unknown" }) }
    }

    @Test
    fun createRemoteAccessSession(): Unit = runBlocking {
        val request = CreateRemoteAccessSessionRequest {
            projectArn = project().arn
            deviceArn = PIXEL
            name = "debug"
            interactionMode = InteractionMode.VideoOnly
            remoteRecordEnabled = true
            skipAppResign = true
            clientId = "client-1"
            configuration = CreateRemoteAccessSessionConfiguration { billingMethod = BillingMethod.Metered }
        }
        val session = client.createRemoteAccessSession(request).remoteAccessSession!!
        assertTrue(session.arn!!.contains(":session:"))
        assertEquals(ExecutionStatus.Pending, session.status)
        // The session's device must equal what getDevice returns for PIXEL, so the session embeds
        // the full device.
        assertEquals(client.getDevice(GetDeviceRequest { arn = PIXEL }).device, session.device)
        assertEquals(InteractionMode.VideoOnly, session.interactionMode)
        assertEquals(listOf(true, true), listOf(session.remoteRecordEnabled, session.skipAppResign))
        assertEquals("client-1", session.clientId)
        assertEquals(BillingMethod.Metered, session.billingMethod)
        assertNotNull(session.created)
        assertFailsWith<NotFoundException> { client.createRemoteAccessSession(request.copy { deviceArn = "arn:unknown" }) }
    }

    /**
     * Two subnets make the list-order check meaningful, since the config goes through
     * serializeTestGridVpcConfigDocument and is later compared with equals.
     */
    private val vpc = TestGridVpcConfig { securityGroupIds = listOf("sg-1"); subnetIds = listOf("subnet-1", "subnet-2"); vpcId = "vpc-1" }

    private fun testGridProject() = runBlocking {
        client.createTestGridProject(CreateTestGridProjectRequest { name = "grid"; description = "first"; vpcConfig = vpc }).testGridProject!!
    }

    @Test
    fun createTestGridProject(): Unit = runBlocking {
        val project = testGridProject()
        assertTrue(project.arn!!.contains(":testgrid-project:"))
        assertEquals(listOf("grid", "first"), listOf(project.name, project.description))
        assertEquals(vpc, project.vpcConfig)
        assertNotNull(project.created)
        // As with instance profiles, an empty name must give ArgumentException.
        assertFailsWith<ArgumentException> { client.createTestGridProject(CreateTestGridProjectRequest { name = "" }) }
    }

    @Test
    fun updateTestGridProject(): Unit = runBlocking {
        val project = testGridProject()
        val updated = client.updateTestGridProject(UpdateTestGridProjectRequest { projectArn = project.arn; description = "second" })
        // Copying the created project with only a new description means the update must leave the
        // ARN, name, vpcConfig and created time unchanged.
        assertEquals(project.copy { description = "second" }, updated.testGridProject)
        // An unknown projectArn reaches throwUpdateTestGridProjectError, whose "NotFoundException"
        // branch yields this type.
        assertFailsWith<NotFoundException> { client.updateTestGridProject(UpdateTestGridProjectRequest { projectArn = "arn:unknown" }) }
    }

    private companion object {
        /**
         * Device ARN used by three tests; the endpoint must know it, and the tests derive an
         * unknown ARN by adding a suffix to it.
         */
        const val PIXEL = "arn:aws:devicefarm:us-west-2::device:E1A7C0D2B3F4"
    }
}
