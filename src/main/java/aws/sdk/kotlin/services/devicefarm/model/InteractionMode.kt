/*
 * Models the remote-access interaction mode as a closed set of singletons plus an SdkUnknown case
 * that keeps any unrecognised wire string, with value holding the exact text.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * How a remote access session may be used.
 */
public sealed class InteractionMode {
    public abstract val value: String

    public object Interactive : InteractionMode() {
        override val value: String = "INTERACTIVE"

        override fun toString(): String = value
    }

    public object NoVideo : InteractionMode() {
        override val value: String = "NO_VIDEO"

        override fun toString(): String = value
    }

    public object VideoOnly : InteractionMode() {
        override val value: String = "VIDEO_ONLY"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : InteractionMode() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "interactive" becomes SdkUnknown("interactive")
         * rather than Interactive.
         */
        public fun fromValue(str: String): InteractionMode = when (str) {
            "INTERACTIVE" -> Interactive
            "NO_VIDEO" -> NoVideo
            "VIDEO_ONLY" -> VideoOnly
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the three known modes; SdkUnknown values never appear here.
         */
        public fun values(): List<InteractionMode> = listOf(
            Interactive,
            NoVideo,
            VideoOnly,
        )
    }
}
