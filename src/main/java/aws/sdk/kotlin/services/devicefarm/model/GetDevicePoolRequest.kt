/*
 * Request value carrying the optional arn of the device pool to get, built through a Builder from
 * the companion invoke or by copy. The arn may stay null, as nothing here requires it.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Gets a device pool.
 */
public class GetDevicePoolRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDevicePoolRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDevicePoolRequest(")
        append("arn=$arn)")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDevicePoolRequest

        // Two requests are equal exactly when their arn strings are equal, including when both are
        // null.
        if (arn != other.arn) return false

        return true
    }

    /**
     * copy { arn = other } gives a request for a different pool while leaving this one unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetDevicePoolRequest = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GetDevicePoolRequest) : this() {
            this.arn = x.arn
        }
        @PublishedApi
        internal fun build(): GetDevicePoolRequest = GetDevicePoolRequest(this)
    }
}
