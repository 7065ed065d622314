package aws.sdk.kotlin.services.devicefarm.model

/**
 * Network profile.
 */
public class NetworkProfile private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the network profile.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The description of the network profile.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The data throughput rate in bits per second.
     */
    public val downlinkBandwidthBits: kotlin.Long? = builder.downlinkBandwidthBits

    /**
     * Delay time for all packets to destination in milliseconds.
     */
    public val downlinkDelayMs: kotlin.Long? = builder.downlinkDelayMs

    /**
     * Time variation in the delay of received packets in milliseconds.
     */
    public val downlinkJitterMs: kotlin.Long? = builder.downlinkJitterMs

    /**
     * Proportion of transmitted packets that fail to arrive, in percent.
     */
    public val downlinkLossPercent: kotlin.Int = builder.downlinkLossPercent

    /**
     * The name of the network profile.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The type of network profile.
     */
    public val type: aws.sdk.kotlin.services.devicefarm.model.NetworkProfileType? = builder.type

    /**
     * The data throughput rate in bits per second.
     */
    public val uplinkBandwidthBits: kotlin.Long? = builder.uplinkBandwidthBits

    /**
     * Delay time for all packets to destination in milliseconds.
     */
    public val uplinkDelayMs: kotlin.Long? = builder.uplinkDelayMs

    /**
     * Time variation in the delay of received packets in milliseconds.
     */
    public val uplinkJitterMs: kotlin.Long? = builder.uplinkJitterMs

    /**
     * Proportion of transmitted packets that fail to arrive, in percent.
     */
    public val uplinkLossPercent: kotlin.Int = builder.uplinkLossPercent

    /**
     * The block runs on a fresh builder. Nullable fields it leaves unset stay null, and the two
     * loss percentages stay 0.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NetworkProfile = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NetworkProfile(")
        append("arn=$arn,")
        append("description=$description,")
        append("downlinkBandwidthBits=$downlinkBandwidthBits,")
        append("downlinkDelayMs=$downlinkDelayMs,")
        append("downlinkJitterMs=$downlinkJitterMs,")
        append("downlinkLossPercent=$downlinkLossPercent,")
        append("name=$name,")
        append("type=$type,")
        append("uplinkBandwidthBits=$uplinkBandwidthBits,")
        append("uplinkDelayMs=$uplinkDelayMs,")
        append("uplinkJitterMs=$uplinkJitterMs,")
        append("uplinkLossPercent=$uplinkLossPercent)")
    }

    /**
     * Multiplies by 31 before each step, with null counted as 0, over the same fields equals
     * checks. The loss percentages are non-null Int, so they need no null fallback. A field added
     * to the class must be added here, in equals, in toString and in the copy constructor, or
     * copies and comparisons will silently skip it.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (downlinkBandwidthBits?.hashCode() ?: 0)
        result = 31 * result + (downlinkDelayMs?.hashCode() ?: 0)
        result = 31 * result + (downlinkJitterMs?.hashCode() ?: 0)
        result = 31 * result + (downlinkLossPercent.hashCode())
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (uplinkBandwidthBits?.hashCode() ?: 0)
        result = 31 * result + (uplinkDelayMs?.hashCode() ?: 0)
        result = 31 * result + (uplinkJitterMs?.hashCode() ?: 0)
        result = 31 * result + (uplinkLossPercent.hashCode())
        return result
    }

    /**
     * The exact class check comes first, so the cast below cannot fail.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkProfile

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (downlinkBandwidthBits != other.downlinkBandwidthBits) return false
        if (downlinkDelayMs != other.downlinkDelayMs) return false
        if (downlinkJitterMs != other.downlinkJitterMs) return false
        if (downlinkLossPercent != other.downlinkLossPercent) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (uplinkBandwidthBits != other.uplinkBandwidthBits) return false
        if (uplinkDelayMs != other.uplinkDelayMs) return false
        if (uplinkJitterMs != other.uplinkJitterMs) return false
        if (uplinkLossPercent != other.uplinkLossPercent) return false

        return true
    }

    /**
     * Every field is first copied from this instance, and only then does the block run. A block
     * that assigns nothing yields an instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): NetworkProfile = Builder(this).apply(block).build()

    /**
     * The fields are read once, when build constructs the instance. Changing the builder
     * afterwards does not alter instances already built.
     */
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the network profile.
         */
        public var arn: kotlin.String? = null

        /**
         * The description of the network profile.
         */
        public var description: kotlin.String? = null

        /**
         * The data throughput rate in bits per second.
         */
        public var downlinkBandwidthBits: kotlin.Long? = null

        /**
         * Delay time for all packets to destination in milliseconds.
         */
        public var downlinkDelayMs: kotlin.Long? = null

        /**
         * Time variation in the delay of received packets in milliseconds.
         */
        public var downlinkJitterMs: kotlin.Long? = null

        /**
         * Proportion of transmitted packets that fail to arrive, in percent.
         */
        public var downlinkLossPercent: kotlin.Int = 0

        /**
         * The name of the network profile.
         */
        public var name: kotlin.String? = null

        /**
         * The type of network profile.
         */
        public var type: aws.sdk.kotlin.services.devicefarm.model.NetworkProfileType? = null

        /**
         * The data throughput rate in bits per second.
         */
        public var uplinkBandwidthBits: kotlin.Long? = null

        /**
         * Delay time for all packets to destination in milliseconds.
         */
        public var uplinkDelayMs: kotlin.Long? = null

        /**
         * Time variation in the delay of received packets in milliseconds.
         */
        public var uplinkJitterMs: kotlin.Long? = null

        /**
         * Proportion of transmitted packets that fail to arrive, in percent.
         */
        public var uplinkLossPercent: kotlin.Int = 0

        public constructor()

        // Marked @PublishedApi because the public inline copy calls it. Dropping the annotation
        // stops copy from compiling.
        @PublishedApi
        internal constructor(x: NetworkProfile) : this() {
            this.arn = x.arn
            this.description = x.description
            this.downlinkBandwidthBits = x.downlinkBandwidthBits
            this.downlinkDelayMs = x.downlinkDelayMs
            this.downlinkJitterMs = x.downlinkJitterMs
            this.downlinkLossPercent = x.downlinkLossPercent
            this.name = x.name
            this.type = x.type
            this.uplinkBandwidthBits = x.uplinkBandwidthBits
            this.uplinkDelayMs = x.uplinkDelayMs
            this.uplinkJitterMs = x.uplinkJitterMs
            this.uplinkLossPercent = x.uplinkLossPercent
        }

        // Each call returns a new instance from the builder's current values, so one builder can
        // produce several instances.
        @PublishedApi
        internal fun build(): NetworkProfile = NetworkProfile(this)
    }
}
