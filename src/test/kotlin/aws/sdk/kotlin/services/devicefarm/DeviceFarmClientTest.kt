package aws.sdk.kotlin.services.devicefarm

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
    private val client = DeviceFarmClient { endpointUrl = "http://localhost:${standIn.port}" }

    @AfterAll
    fun stop() = standIn.stop()

    private fun project(): Project = runBlocking { client.createProject(CreateProjectRequest { name = "p" }).project!! }

    private val androidRule = Rule { attribute = DeviceAttribute.Platform; operator = RuleOperator.Equals; value = "\"ANDROID\"" }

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
        val age = Duration.between(assertNotNull(project.created).value, java.time.Instant.now())
        assertTrue(age < Duration.ofMinutes(1) && !age.isNegative, "created $age ago")
    }

    @Test
    fun createDevicePool() {
        val rules = arrayOf(androidRule, Rule { attribute = DeviceAttribute.Manufacturer; operator = RuleOperator.In; value = "[\"Google\"]" })
        val pool = pool(project().arn, *rules)
        assertEquals(rules.toList(), pool.rules)
        assertEquals(2, pool.maxDevices)
        assertEquals("pool", pool.name)
    }

    @Test
    fun getDevicePool(): Unit = runBlocking {
        val pool = pool(project().arn, androidRule)
        assertEquals(pool, client.getDevicePool(GetDevicePoolRequest { arn = pool.arn }).devicePool)

        val e = assertFailsWith<NotFoundException> { client.getDevicePool(GetDevicePoolRequest { arn = "arn:unknown" }) }
        assertTrue(e.message!!.contains("arn:unknown"))
        assertEquals("NotFoundException", e.errorCode)
        assertNotNull(e.requestId)
    }
}
