/*
 * Immutable request for a new test grid project with an optional description, name and VPC config,
 * each copied once from the Builder.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Creates a test grid project.
 */
public class CreateTestGridProjectRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    /**
     * Held by reference: copy passes the same instance on, and equality defers to its own equals.
     */
    public val vpcConfig: TestGridVpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateTestGridProjectRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTestGridProjectRequest(")
        append("description=$description,")
        append("name=$name,")
        append("vpcConfig=$vpcConfig)")
    }

    /**
     * Hashes description, then name, then vpcConfig with the 31 multiplier, so all three null
     * gives 0.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTestGridProjectRequest

        if (description != other.description) return false
        if (name != other.name) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Copies all three fields into a Builder first, so the block only has to set what changes.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateTestGridProjectRequest = Builder(this).apply(block).build()

    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var vpcConfig: TestGridVpcConfig? = null

        public constructor()
        // @PublishedApi lets the public inline copy reach this internal constructor and build.
        // Each new field needs its own line here.
        @PublishedApi
        internal constructor(x: CreateTestGridProjectRequest) : this() {
            this.description = x.description
            this.name = x.name
            this.vpcConfig = x.vpcConfig
        }
        @PublishedApi
        internal fun build(): CreateTestGridProjectRequest = CreateTestGridProjectRequest(this)
    }
}
