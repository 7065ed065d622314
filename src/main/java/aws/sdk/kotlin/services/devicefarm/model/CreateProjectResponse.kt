/*
 * Wraps the project returned by a create-project call in an immutable value that can only be made
 * through its Builder. invoke runs a block on an empty Builder, copy runs it on one filled from
 * this instance, and both end in build. Equality, hashing and the string form all depend on the
 * one project field.
 */
package aws.sdk.kotlin.services.devicefarm.model

import kotlin.PublishedApi

public class CreateProjectResponse private constructor(builder: Builder) {
    /**
     * The project that is created by a create project request.
     */
    public val project: Project? = builder.project

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateProjectResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreateProjectResponse(")
        append("project=$project)")
    }

    override fun hashCode(): Int {
        var result = project?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class comparison rejects null and any object of another type before the cast below.
        if (other == null || this::class != other::class) return false

        other as CreateProjectResponse

        if (project != other.project) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateProjectResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The project that is created by a create project request.
         */
        public var project: Project? = null

        public constructor()
        @PublishedApi
        internal constructor(x: CreateProjectResponse) : this() {
            // Only the reference is assigned, so the copy and the original share the same Project
            // object.
            this.project = x.project
        }
        @PublishedApi
        internal fun build(): CreateProjectResponse = CreateProjectResponse(this)

        /**
         * DSL-style builder for [project]
         */
        public fun project(block: Project.Builder.() -> kotlin.Unit) { this.project = Project.invoke(block) }
    }
}
