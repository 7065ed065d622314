/*
 * Holds two optional counts, matchedDevicesCount and maxDevices, as an immutable value built by a
 * Builder through the companion invoke or copy. Neither count is checked against the other, so
 * matchedDevicesCount may exceed maxDevices in an instance. Both fields fold into hashCode as raw
 * Int values.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * How many devices a run's device selection matched.
 */
public class DeviceSelectionResult private constructor(builder: Builder) {
    public val matchedDevicesCount: Int? = builder.matchedDevicesCount
    public val maxDevices: Int? = builder.maxDevices

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeviceSelectionResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeviceSelectionResult(")
        append("matchedDevicesCount=$matchedDevicesCount,")
        append("maxDevices=$maxDevices)")
    }

    override fun hashCode(): Int {
        // Worked hash: matchedDevicesCount 3 and maxDevices 5 give 3, then 31*3 + 5 = 98; with
        // both null the hash is 0.
        var result = matchedDevicesCount ?: 0
        result = 31 * result + (maxDevices ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeviceSelectionResult

        if (matchedDevicesCount != other.matchedDevicesCount) return false
        if (maxDevices != other.maxDevices) return false

        return true
    }

    /**
     * copy with no block returns a distinct instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeviceSelectionResult = Builder(this).apply(block).build()

    public class Builder {
        public var matchedDevicesCount: Int? = null
        public var maxDevices: Int? = null

        public constructor()
        @PublishedApi
        internal constructor(x: DeviceSelectionResult) : this() {
            this.matchedDevicesCount = x.matchedDevicesCount
            this.maxDevices = x.maxDevices
        }
        @PublishedApi
        internal fun build(): DeviceSelectionResult = DeviceSelectionResult(this)
    }
}
