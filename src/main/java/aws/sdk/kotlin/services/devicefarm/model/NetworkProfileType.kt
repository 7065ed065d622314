/*
 * Turns network profile type strings into a fixed set of singletons, and wraps any other string in
 * SdkUnknown so its text is kept in value.
 */
package aws.sdk.kotlin.services.devicefarm.model

public sealed class NetworkProfileType {
    public abstract val value: kotlin.String

    public object Curated : NetworkProfileType() {
        override val value: kotlin.String = "CURATED"

        override fun toString(): kotlin.String = value
    }

    public object Private : NetworkProfileType() {
        override val value: kotlin.String = "PRIVATE"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : NetworkProfileType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "curated" becomes SdkUnknown("curated"), not
         * Curated.
         */
        public fun fromValue(str: kotlin.String): NetworkProfileType = when (str) {
            "CURATED" -> Curated
            "PRIVATE" -> Private
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the known types and never any SdkUnknown.
         */
        public fun values(): List<NetworkProfileType> = listOf(
            Curated,
            Private,
        )
    }
}
