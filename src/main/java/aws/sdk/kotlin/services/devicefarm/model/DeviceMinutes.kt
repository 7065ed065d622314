/*
 * Holds an immutable triple of optional Double minute counts named metered, total and unmetered,
 * built through a Builder from the companion invoke or by copy. No relation among the three is
 * enforced: total is stored as given and is not computed from the other two.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The minutes a run or session used on devices.
 */
public class DeviceMinutes private constructor(builder: Builder) {
    public val metered: Double? = builder.metered
    public val total: Double? = builder.total
    public val unmetered: Double? = builder.unmetered

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeviceMinutes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeviceMinutes(")
        append("metered=$metered,")
        append("total=$total,")
        append("unmetered=$unmetered)")
    }

    override fun hashCode(): Int {
        // A null count contributes 0, and 0.0 also hashes to 0, so a null field and a 0.0 field
        // add the same amount to the hash.
        var result = metered?.hashCode() ?: 0
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (unmetered?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeviceMinutes

        if (metered != other.metered) return false
        if (total != other.total) return false
        if (unmetered != other.unmetered) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeviceMinutes = Builder(this).apply(block).build()

    public class Builder {
        public var metered: Double? = null
        public var total: Double? = null
        public var unmetered: Double? = null

        public constructor()
        @PublishedApi
        internal constructor(x: DeviceMinutes) : this() {
            this.metered = x.metered
            this.total = x.total
            this.unmetered = x.unmetered
        }
        @PublishedApi
        internal fun build(): DeviceMinutes = DeviceMinutes(this)
    }
}
