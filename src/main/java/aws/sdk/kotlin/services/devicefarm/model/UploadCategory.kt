/*
 * Turns upload category strings into singleton objects, with SdkUnknown keeping any other string
 * so it round-trips unchanged through value and toString.
 */
package aws.sdk.kotlin.services.devicefarm.model

public sealed class UploadCategory {
    public abstract val value: String

    public object Curated : UploadCategory() {
        override val value: String = "CURATED"

        override fun toString(): String = value
    }

    public object Private : UploadCategory() {
        override val value: String = "PRIVATE"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : UploadCategory() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "curated" becomes SdkUnknown("curated"), not
         * Curated.
         */
        public fun fromValue(str: String): UploadCategory = when (str) {
            "CURATED" -> Curated
            "PRIVATE" -> Private
            else -> SdkUnknown(str)
        }

        public fun values(): List<UploadCategory> = listOf(
            Curated,
            Private,
        )
    }
}
