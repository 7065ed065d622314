/*
 * Holds an immutable record of one device instance: its own arn, the arn of its device type, a
 * list of labels and a udid, all optional. Instances come only from Builder.build, reached through
 * the companion invoke or through copy, which starts from an existing instance's fields. equals
 * and hashCode compare all four fields, and the labels list is compared by element.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * A device instance: one physical device of a device type.
 */
public class DeviceInstance private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val deviceArn: String? = builder.deviceArn
    public val labels: List<String>? = builder.labels
    public val udid: String? = builder.udid

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeviceInstance = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeviceInstance(")
        append("arn=$arn,")
        append("deviceArn=$deviceArn,")
        append("labels=$labels,")
        append("udid=$udid)")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (deviceArn?.hashCode() ?: 0)
        // Lists hash by their elements, so two instances with equal label contents and equal other
        // fields hash alike.
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (udid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeviceInstance

        if (arn != other.arn) return false
        if (deviceArn != other.deviceArn) return false
        if (labels != other.labels) return false
        if (udid != other.udid) return false

        return true
    }

    /**
     * Fields not set in block keep the source's values; e.g. copy { udid = null } keeps arn,
     * deviceArn and labels.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeviceInstance = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var deviceArn: String? = null
        public var labels: List<String>? = null
        public var udid: String? = null

        public constructor()
        // Assigns x's labels list reference to the builder rather than copying its elements.
        @PublishedApi
        internal constructor(x: DeviceInstance) : this() {
            this.arn = x.arn
            this.deviceArn = x.deviceArn
            this.labels = x.labels
            this.udid = x.udid
        }
        @PublishedApi
        internal fun build(): DeviceInstance = DeviceInstance(this)
    }
}
