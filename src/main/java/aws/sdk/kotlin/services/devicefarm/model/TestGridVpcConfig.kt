/*
 * Holds the VPC settings for a test grid project as an immutable value: two optional id lists and
 * an optional VPC id. It is built only through Builder, either by the companion invoke or by copy.
 * equals and hashCode compare the lists by the List contract, element by element and in order, so
 * the same ids given in a different order make two unequal configs.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The VPC settings of a test grid project.
 */
public class TestGridVpcConfig private constructor(builder: Builder) {
    /**
     * Stores the list reference exactly as set on the builder; this class makes no copy of it.
     */
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val subnetIds: List<String>? = builder.subnetIds
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestGridVpcConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestGridVpcConfig(")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("vpcId=$vpcId)")
    }

    /**
     * A null list and an empty list are different values here. Null adds 0 to the hash while an
     * empty list hashes to 1, and equals treats the two as unequal.
     */
    override fun hashCode(): Int {
        var result = securityGroupIds?.hashCode() ?: 0
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestGridVpcConfig

        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TestGridVpcConfig = Builder(this).apply(block).build()

    public class Builder {
        public var securityGroupIds: List<String>? = null
        public var subnetIds: List<String>? = null
        public var vpcId: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: TestGridVpcConfig) : this() {
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.vpcId = x.vpcId
        }
        @PublishedApi
        internal fun build(): TestGridVpcConfig = TestGridVpcConfig(this)
    }
}
