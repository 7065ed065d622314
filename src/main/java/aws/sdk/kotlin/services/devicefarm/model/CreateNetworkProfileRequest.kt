/*
 * Immutable request holding six optional network-profile settings. Values are read once from the
 * Builder at construction, so later Builder changes never reach a built request. Nothing checks
 * the values, so any field may be null.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Creates a network profile.
 */
public class CreateNetworkProfileRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * Held as Long, so the bandwidth values can exceed the Int range.
     */
    public val downlinkBandwidthBits: Long? = builder.downlinkBandwidthBits
    public val name: String? = builder.name
    public val projectArn: String? = builder.projectArn
    public val type: NetworkProfileType? = builder.type
    public val uplinkBandwidthBits: Long? = builder.uplinkBandwidthBits

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateNetworkProfileRequest = Builder().apply(block).build()
    }

    /**
     * Lists all six fields in declaration order, printing null ones as "null".
     */
    override fun toString(): String = buildString {
        append("CreateNetworkProfileRequest(")
        append("description=$description,")
        append("downlinkBandwidthBits=$downlinkBandwidthBits,")
        append("name=$name,")
        append("projectArn=$projectArn,")
        append("type=$type,")
        append("uplinkBandwidthBits=$uplinkBandwidthBits)")
    }

    /**
     * Uses a 31-multiplier hash over the fields in declaration order, with null counted as 0. A
     * request with every field null hashes to 0, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (downlinkBandwidthBits?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (uplinkBandwidthBits?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared with ==, so the type field is matched by NetworkProfileType's own
     * equals. Both objects must be of exactly this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateNetworkProfileRequest

        if (description != other.description) return false
        if (downlinkBandwidthBits != other.downlinkBandwidthBits) return false
        if (name != other.name) return false
        if (projectArn != other.projectArn) return false
        if (type != other.type) return false
        if (uplinkBandwidthBits != other.uplinkBandwidthBits) return false

        return true
    }

    /**
     * Starts from every current value, so copy { name = "b" } yields a request identical to this
     * one except for name.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateNetworkProfileRequest = Builder(this).apply(block).build()

    public class Builder {
        public var description: String? = null
        public var downlinkBandwidthBits: Long? = null
        public var name: String? = null
        public var projectArn: String? = null
        public var type: NetworkProfileType? = null
        public var uplinkBandwidthBits: Long? = null

        public constructor()
        // @PublishedApi lets the public inline copy reach this internal constructor and build.
        @PublishedApi
        internal constructor(x: CreateNetworkProfileRequest) : this() {
            this.description = x.description
            this.downlinkBandwidthBits = x.downlinkBandwidthBits
            this.name = x.name
            this.projectArn = x.projectArn
            this.type = x.type
            this.uplinkBandwidthBits = x.uplinkBandwidthBits
        }
        @PublishedApi
        internal fun build(): CreateNetworkProfileRequest = CreateNetworkProfileRequest(this)
    }
}
