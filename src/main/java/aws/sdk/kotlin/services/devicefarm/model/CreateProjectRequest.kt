/*
 * Carries the inputs for creating a project, a name and an execution timeout in minutes, as an
 * immutable value. Values are set on the mutable Builder, either through the companion invoke or
 * through copy, which starts from an existing request. build then fixes them in the private
 * constructor. Both fields are nullable and nothing here checks them, so an empty block produces a
 * request with both fields null.
 */
package aws.sdk.kotlin.services.devicefarm.model

import kotlin.PublishedApi

/**
 * Creates a project.
 */
public class CreateProjectRequest private constructor(builder: Builder) {
    /**
     * Sets the execution timeout value (in minutes) for a project.
     */
    public val defaultJobTimeoutMinutes: Int? = builder.defaultJobTimeoutMinutes
    /**
     * The project's name.
     */
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateProjectRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreateProjectRequest(")
        append("defaultJobTimeoutMinutes=$defaultJobTimeoutMinutes,")
        append("name=$name)")
    }

    override fun hashCode(): Int {
        // The fields are combined in declaration order with multiplier 31. For a timeout of 10 and
        // a null name, the hash is 31 * 10 + 0 = 310.
        var result = defaultJobTimeoutMinutes ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateProjectRequest

        if (defaultJobTimeoutMinutes != other.defaultJobTimeoutMinutes) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateProjectRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * Sets the execution timeout value (in minutes) for a project.
         */
        public var defaultJobTimeoutMinutes: Int? = null
        /**
         * The project's name.
         */
        public var name: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: CreateProjectRequest) : this() {
            this.defaultJobTimeoutMinutes = x.defaultJobTimeoutMinutes
            this.name = x.name
        }
        @PublishedApi
        internal fun build(): CreateProjectRequest = CreateProjectRequest(this)
    }
}
