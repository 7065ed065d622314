/*
 * Holds an immutable device pool record: optional arn, description and name, a maxDevices limit
 * and a list of Rule values. It is built only through Builder.build, reached via the companion
 * invoke or copy. The rules list is held as given and compared by element in equals, so pool
 * equality depends on Rule's own equals. toString prints the rules through each Rule's toString.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * A collection of devices chosen by rules.
 */
public class DevicePool private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val description: String? = builder.description
    public val maxDevices: Int? = builder.maxDevices
    public val name: String? = builder.name
    public val rules: List<Rule>? = builder.rules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DevicePool = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DevicePool(")
        append("arn=$arn,")
        append("description=$description,")
        append("maxDevices=$maxDevices,")
        append("name=$name,")
        append("rules=$rules)")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        // An Int's hash is the Int itself, so it is folded in directly; e.g. with arn and
        // description null and maxDevices 4, the running value is 0, then 31*0 + 0 = 0, then 31*0
        // + 4 = 4 before name is added.
        result = 31 * result + (maxDevices ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DevicePool

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (maxDevices != other.maxDevices) return false
        if (name != other.name) return false
        if (rules != other.rules) return false

        return true
    }

    /**
     * copy { maxDevices = null } keeps the other four fields and clears only the limit.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DevicePool = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var description: String? = null
        public var maxDevices: Int? = null
        public var name: String? = null
        public var rules: List<Rule>? = null

        public constructor()
        @PublishedApi
        internal constructor(x: DevicePool) : this() {
            this.arn = x.arn
            this.description = x.description
            this.maxDevices = x.maxDevices
            this.name = x.name
            this.rules = x.rules
        }
        @PublishedApi
        internal fun build(): DevicePool = DevicePool(this)
    }
}
