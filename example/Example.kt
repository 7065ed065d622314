/*
 * Drives the client end to end against one endpoint and prints each result. The suspend calls run
 * in order inside runBlocking: the pool needs the project's ARN, and the final read needs the
 * pool's ARN.
 */
package example

import aws.sdk.kotlin.services.devicefarm.DeviceFarmClient
import aws.sdk.kotlin.services.devicefarm.model.CreateDevicePoolRequest
import aws.sdk.kotlin.services.devicefarm.model.CreateProjectRequest
import aws.sdk.kotlin.services.devicefarm.model.DeviceAttribute
import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolRequest
import aws.sdk.kotlin.services.devicefarm.model.Rule
import aws.sdk.kotlin.services.devicefarm.model.RuleOperator
import kotlinx.coroutines.runBlocking

/** Creates a project and a device pool with two rules, then reads the pool back. */
fun main(args: Array<String>): Unit = runBlocking {
    val client = DeviceFarmClient {
        // The first command-line argument wins, then the DEVICEFARM_ENDPOINT variable, then the
        // default already set in Config.
        endpointUrl = args.firstOrNull() ?: System.getenv("DEVICEFARM_ENDPOINT") ?: endpointUrl
    }
    // The !! throws NullPointerException if the response has no project, so no pool is attempted.
    val project = client.createProject(CreateProjectRequest { name = "example"; defaultJobTimeoutMinutes = 30 }).project!!
    println("created project: $project")
    val pool = client.createDevicePool(CreateDevicePoolRequest {
        projectArn = project.arn
        name = "android phones"
        // Rule values are JSON text: a quoted string for Equals and an array of strings for In.
        rules = listOf(
            Rule { attribute = DeviceAttribute.Platform; operator = RuleOperator.Equals; value = "\"ANDROID\"" },
            Rule { attribute = DeviceAttribute.Manufacturer; operator = RuleOperator.In; value = "[\"Google\", \"Samsung\"]" },
        )
        maxDevices = 2
    }).devicePool!!
    println("created device pool: $pool")
    println("read back: ${client.getDevicePool(GetDevicePoolRequest { arn = pool.arn }).devicePool}")
}
