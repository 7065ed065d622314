/*
 * Holds three optional lists of path strings as an immutable value built only through its nested
 * Builder. Callers pass a configuration block to the companion invoke, which fills a fresh Builder
 * and calls build. Or they call copy, which seeds a Builder from an existing instance before
 * applying the block. equals, hashCode and toString all read the same three fields, so two
 * instances with element-equal lists compare equal.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Where a run collects the customer's artifacts.
 */
public class CustomerArtifactPaths private constructor(builder: Builder) {
    public val androidPaths: List<String>? = builder.androidPaths
    public val deviceHostPaths: List<String>? = builder.deviceHostPaths
    public val iosPaths: List<String>? = builder.iosPaths

    public companion object {
        /**
         * Inline, so the block runs at the call site; build is marked PublishedApi so that this
         * public inline body may call it.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CustomerArtifactPaths = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomerArtifactPaths(")
        append("androidPaths=$androidPaths,")
        append("deviceHostPaths=$deviceHostPaths,")
        append("iosPaths=$iosPaths)")
    }

    override fun hashCode(): Int {
        // A null field counts as 0; e.g. with all three null the hash is 0, and with only iosPaths
        // set it is that list's own hash.
        var result = androidPaths?.hashCode() ?: 0
        result = 31 * result + (deviceHostPaths?.hashCode() ?: 0)
        result = 31 * result + (iosPaths?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomerArtifactPaths

        if (androidPaths != other.androidPaths) return false
        if (deviceHostPaths != other.deviceHostPaths) return false
        if (iosPaths != other.iosPaths) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CustomerArtifactPaths = Builder(this).apply(block).build()

    public class Builder {
        public var androidPaths: List<String>? = null
        public var deviceHostPaths: List<String>? = null
        public var iosPaths: List<String>? = null

        public constructor()
        @PublishedApi
        internal constructor(x: CustomerArtifactPaths) : this() {
            this.androidPaths = x.androidPaths
            this.deviceHostPaths = x.deviceHostPaths
            this.iosPaths = x.iosPaths
        }
        @PublishedApi
        internal fun build(): CustomerArtifactPaths = CustomerArtifactPaths(this)
    }
}
