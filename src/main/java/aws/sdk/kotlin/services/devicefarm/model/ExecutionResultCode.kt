/*
 * Defines reason codes for a result: ParsingFailed and VpcEndpointSetupFailed are known
 * singletons, and SdkUnknown keeps any other string. fromValue and value convert between string
 * and object.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Why a run's result is what it is.
 */
public sealed class ExecutionResultCode {
    public abstract val value: String

    public object ParsingFailed : ExecutionResultCode() {
        override val value: String = "PARSING_FAILED"

        override fun toString(): String = value
    }

    public object VpcEndpointSetupFailed : ExecutionResultCode() {
        override val value: String = "VPC_ENDPOINT_SETUP_FAILED"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : ExecutionResultCode() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Exact match only; any unlisted code, such as "TIMEOUT", becomes SdkUnknown("TIMEOUT")
         * rather than an error.
         */
        public fun fromValue(str: String): ExecutionResultCode = when (str) {
            "PARSING_FAILED" -> ParsingFailed
            "VPC_ENDPOINT_SETUP_FAILED" -> VpcEndpointSetupFailed
            else -> SdkUnknown(str)
        }

        public fun values(): List<ExecutionResultCode> = listOf(
            ParsingFailed,
            VpcEndpointSetupFailed,
        )
    }
}
