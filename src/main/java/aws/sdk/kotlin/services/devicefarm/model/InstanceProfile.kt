/*
 * Describes an instance profile's six optional settings as an immutable value assembled by a
 * nested Builder. The companion invoke and copy both apply a caller block to a Builder and then
 * call build. Build hands the Builder to the private constructor, where each property reads the
 * matching builder field once. Equality and hashing compare every field, so two profiles differ if
 * any single setting differs.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The settings applied to a device instance between runs.
 */
public class InstanceProfile private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val description: String? = builder.description
    /**
     * Holds the same list reference the builder had, so later changes made through a mutable list
     * passed in would show through this property.
     */
    public val excludeAppPackagesFromCleanup: List<String>? = builder.excludeAppPackagesFromCleanup
    public val name: String? = builder.name
    public val packageCleanup: Boolean? = builder.packageCleanup
    public val rebootAfterUse: Boolean? = builder.rebootAfterUse

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InstanceProfile = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceProfile(")
        append("arn=$arn,")
        append("description=$description,")
        append("excludeAppPackagesFromCleanup=$excludeAppPackagesFromCleanup,")
        append("name=$name,")
        append("packageCleanup=$packageCleanup,")
        append("rebootAfterUse=$rebootAfterUse)")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // Each step multiplies the running value by 31 before adding the next field's hash, with
        // null counting as 0; with only description set, its hash is then multiplied by 31 once
        // for each of the four later fields.
        result = 31 * result + (description?.hashCode() ?: 0)
        // List hashing and the equals check below are element-wise and order-sensitive, so the
        // same package names in another order make a different profile.
        result = 31 * result + (excludeAppPackagesFromCleanup?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (packageCleanup?.hashCode() ?: 0)
        result = 31 * result + (rebootAfterUse?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceProfile

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (excludeAppPackagesFromCleanup != other.excludeAppPackagesFromCleanup) return false
        if (name != other.name) return false
        if (packageCleanup != other.packageCleanup) return false
        if (rebootAfterUse != other.rebootAfterUse) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InstanceProfile = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var description: String? = null
        public var excludeAppPackagesFromCleanup: List<String>? = null
        public var name: String? = null
        public var packageCleanup: Boolean? = null
        public var rebootAfterUse: Boolean? = null

        public constructor()
        @PublishedApi
        internal constructor(x: InstanceProfile) : this() {
            this.arn = x.arn
            this.description = x.description
            this.excludeAppPackagesFromCleanup = x.excludeAppPackagesFromCleanup
            this.name = x.name
            this.packageCleanup = x.packageCleanup
            this.rebootAfterUse = x.rebootAfterUse
        }
        @PublishedApi
        internal fun build(): InstanceProfile = InstanceProfile(this)
    }
}
