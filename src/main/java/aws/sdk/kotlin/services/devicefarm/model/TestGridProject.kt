/*
 * Holds one test grid project as an immutable value with five optional fields, and is made only
 * through the nested Builder. The companion invoke runs a caller block on a fresh Builder and then
 * calls build. copy seeds a Builder from an existing instance, so the block changes only the
 * fields it sets. toString, hashCode and equals all cover the same five fields in the same order,
 * so instances whose fields are equal compare equal and hash alike.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A project for browser tests on the test grid.
 */
public class TestGridProject private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val created: Instant? = builder.created
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val vpcConfig: TestGridVpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestGridProject = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestGridProject(")
        append("arn=$arn,")
        append("created=$created,")
        append("description=$description,")
        append("name=$name,")
        append("vpcConfig=$vpcConfig)")
    }

    /**
     * Folds each field into the hash with factor 31 and uses 0 for a null field. All fields null
     * gives 0. Only arn set, with hash h, gives h times 31 to the fourth power, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance never equals an object of any other
        // class, even one with matching fields.
        if (other == null || this::class != other::class) return false

        other as TestGridProject

        if (arn != other.arn) return false
        if (created != other.created) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Builds through the PublishedApi internal Builder constructor. With the default empty block
     * it returns a separate instance that equals this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TestGridProject = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var created: Instant? = null
        public var description: String? = null
        public var name: String? = null
        public var vpcConfig: TestGridVpcConfig? = null

        public constructor()
        @PublishedApi
        internal constructor(x: TestGridProject) : this() {
            this.arn = x.arn
            this.created = x.created
            this.description = x.description
            this.name = x.name
            this.vpcConfig = x.vpcConfig
        }
        @PublishedApi
        internal fun build(): TestGridProject = TestGridProject(this)
    }
}
