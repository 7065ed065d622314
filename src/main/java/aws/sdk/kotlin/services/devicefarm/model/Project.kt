/*
 * Represents a project's arn, creation time, default job timeout and name as an immutable value
 * built through a nested Builder, with created typed as the smithy runtime Instant. Both the
 * companion invoke and copy finish by calling build, which passes the Builder to the private
 * constructor. Equality and hashing cover all four fields in declaration order.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * An operating-system neutral workspace for runs and device pools.
 */
public class Project private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val created: Instant? = builder.created
    public val defaultJobTimeoutMinutes: Int? = builder.defaultJobTimeoutMinutes
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Project = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Project(")
        append("arn=$arn,")
        append("created=$created,")
        append("defaultJobTimeoutMinutes=$defaultJobTimeoutMinutes,")
        append("name=$name)")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (created?.hashCode() ?: 0)
        // The Int is added as its own hash: with only a 60-minute timeout set, the steps give 0,
        // 0, then 60, then 31 * 60 = 1860 after name.
        result = 31 * result + (defaultJobTimeoutMinutes ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Project

        if (arn != other.arn) return false
        if (created != other.created) return false
        if (defaultJobTimeoutMinutes != other.defaultJobTimeoutMinutes) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Project = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var created: Instant? = null
        // Stays null unless set; no range is checked here, so zero or negative minutes pass
        // through build unchanged.
        public var defaultJobTimeoutMinutes: Int? = null
        public var name: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: Project) : this() {
            this.arn = x.arn
            this.created = x.created
            this.defaultJobTimeoutMinutes = x.defaultJobTimeoutMinutes
            this.name = x.name
        }
        @PublishedApi
        internal fun build(): Project = Project(this)
    }
}
