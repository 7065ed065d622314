/*
 * Wraps the optional Device returned for a get-device call in an immutable value built through a
 * nested Builder. Equality, hashing and text form all rest on that one device field, so two
 * responses match exactly when their devices are equal.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The device asked for.
 */
public class GetDeviceResponse private constructor(builder: Builder) {
    public val device: Device? = builder.device

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDeviceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDeviceResponse(")
        append("device=$device)")
    }

    override fun hashCode(): Int {
        var result = device?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDeviceResponse

        if (device != other.device) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetDeviceResponse = Builder(this).apply(block).build()

    public class Builder {
        public var device: Device? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GetDeviceResponse) : this() {
            // The builder keeps the same Device reference rather than a copy, so copy shares it
            // with the original.
            this.device = x.device
        }
        @PublishedApi
        internal fun build(): GetDeviceResponse = GetDeviceResponse(this)
    }
}
