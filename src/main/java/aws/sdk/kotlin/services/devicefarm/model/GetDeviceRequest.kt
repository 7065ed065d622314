/*
 * Holds one optional arn for a get-device call as an immutable value that is only made through its
 * nested Builder: the companion invoke runs a block on a fresh Builder, and copy runs it on a
 * Builder seeded from this instance.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Gets a device.
 */
public class GetDeviceRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDeviceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDeviceRequest(")
        append("arn=$arn)")
    }

    override fun hashCode(): Int {
        // A null arn hashes to 0, which matches equals, where two null arns count as equal.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDeviceRequest

        if (arn != other.arn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetDeviceRequest = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GetDeviceRequest) : this() {
            this.arn = x.arn
        }
        @PublishedApi
        internal fun build(): GetDeviceRequest = GetDeviceRequest(this)
    }
}
