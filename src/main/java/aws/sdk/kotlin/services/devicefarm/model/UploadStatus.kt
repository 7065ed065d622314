/*
 * Turns upload status strings into one of four singleton objects, with SdkUnknown holding any
 * other string so its exact text survives; fromValue parses a string, and value or toString gives
 * the text back.
 */
package aws.sdk.kotlin.services.devicefarm.model

public sealed class UploadStatus {
    public abstract val value: String

    public object Failed : UploadStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = value
    }

    public object Initialized : UploadStatus() {
        override val value: String = "INITIALIZED"

        override fun toString(): String = value
    }

    public object Processing : UploadStatus() {
        override val value: String = "PROCESSING"

        override fun toString(): String = value
    }

    public object Succeeded : UploadStatus() {
        override val value: String = "SUCCEEDED"

        override fun toString(): String = value
    }

    /**
     * As a data class, two SdkUnknown values with the same text compare equal, while the
     * singletons compare by identity.
     */
    public data class SdkUnknown(override val value: String) : UploadStatus() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): UploadStatus = when (str) {
            "FAILED" -> Failed
            "INITIALIZED" -> Initialized
            "PROCESSING" -> Processing
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the four known statuses, so no SdkUnknown value ever appears here.
         */
        public fun values(): List<UploadStatus> = listOf(
            Failed,
            Initialized,
            Processing,
            Succeeded,
        )
    }
}
