/*
 * Defines a closed set of execution results: seven known singletons plus SdkUnknown for any other
 * string, each carrying the exact string it maps from. fromValue turns an incoming string into one
 * of these, and value or toString turns it back, so the original text is kept even when it is
 * unrecognised. values() returns the seven singletons in declaration order.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The result of a run, job or session.
 */
public sealed class ExecutionResult {
    public abstract val value: String

    public object Pending : ExecutionResult() {
        override val value: String = "PENDING"

        override fun toString(): String = value
    }

    public object Passed : ExecutionResult() {
        override val value: String = "PASSED"

        override fun toString(): String = value
    }

    public object Warned : ExecutionResult() {
        override val value: String = "WARNED"

        override fun toString(): String = value
    }

    public object Failed : ExecutionResult() {
        override val value: String = "FAILED"

        override fun toString(): String = value
    }

    public object Skipped : ExecutionResult() {
        override val value: String = "SKIPPED"

        override fun toString(): String = value
    }

    public object Errored : ExecutionResult() {
        override val value: String = "ERRORED"

        override fun toString(): String = value
    }

    public object Stopped : ExecutionResult() {
        override val value: String = "STOPPED"

        override fun toString(): String = value
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal. But
     * SdkUnknown("PASSED") built directly is not equal to Passed, because only fromValue maps
     * known strings to singletons.
     */
    public data class SdkUnknown(override val value: String) : ExecutionResult() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): ExecutionResult = when (str) {
            "PENDING" -> Pending
            "PASSED" -> Passed
            "WARNED" -> Warned
            "FAILED" -> Failed
            "SKIPPED" -> Skipped
            "ERRORED" -> Errored
            "STOPPED" -> Stopped
            else -> SdkUnknown(str)
        }

        public fun values(): List<ExecutionResult> = listOf(
            Pending,
            Passed,
            Warned,
            Failed,
            Skipped,
            Errored,
            Stopped,
        )
    }
}
