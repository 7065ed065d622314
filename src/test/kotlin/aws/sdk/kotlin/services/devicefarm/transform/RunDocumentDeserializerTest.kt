/*
 * Feeds deserializeRunDocument one JSON run that mixes nested objects, an unknown key with nested
 * content that must be skipped, an enum value outside the model and epoch-second timestamps in
 * three number forms, then compares the result with a Run built by hand.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.BillingMethod
import aws.sdk.kotlin.services.devicefarm.model.ExecutionStatus
import aws.sdk.kotlin.services.devicefarm.model.NetworkProfileType
import aws.sdk.kotlin.services.devicefarm.model.Run
import aws.sdk.kotlin.services.devicefarm.model.TestType
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class RunDocumentDeserializerTest {
    @Test
    fun readsNestedObjectsSkipsUnknownKeysAndParsesEpochSeconds() {
        val json = """{"arn":"arn:run","unknown":{"a":[1,{"b":2}]},"billingMethod":"METERED","status":"NEW_STATUS",
            "counters":{"total":3,"passed":2,"failed":1},"customerArtifactPaths":{"androidPaths":["/sdcard","/data"]},
            "networkProfile":{"name":"slow","type":"PRIVATE","uplinkBandwidthBits":1000,"uplinkLossPercent":5},
            "created":1.6E9,"started":1600000000.25,"stopped":1600000100,"type":"BUILTIN_FUZZ","totalJobs":4}"""

        val run = deserializeRunDocument(JsonDeserializer(json.toByteArray()))

        val expected = Run {
            arn = "arn:run"
            billingMethod = BillingMethod.Metered
            // An enum string outside the model is kept as SdkUnknown and does not fail the read.
            status = ExecutionStatus.SdkUnknown("NEW_STATUS")
            counters { total = 3; passed = 2; failed = 1 }
            customerArtifactPaths { androidPaths = listOf("/sdcard", "/data") }
            networkProfile { name = "slow"; type = NetworkProfileType.Private; uplinkBandwidthBits = 1000; uplinkLossPercent = 5 }
            // 1.6E9 is exponent notation for 1,600,000,000 seconds, so it must decode to the same
            // instant as the integer form.
            created = Instant(java.time.Instant.ofEpochSecond(1_600_000_000))
            // The fraction in 1600000000.25 becomes 250,000,000 nanoseconds added to the whole
            // seconds.
            started = Instant(java.time.Instant.ofEpochSecond(1_600_000_000, 250_000_000))
            stopped = Instant(java.time.Instant.ofEpochSecond(1_600_000_100))
            type = TestType.BuiltinFuzz
            totalJobs = 4
        }
        // Whole-object equality means any field that is dropped, misread or unexpectedly set fails
        // the test.
        assertEquals(expected, run)
    }
}
