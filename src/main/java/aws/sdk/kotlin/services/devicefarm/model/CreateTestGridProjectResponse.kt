/*
 * Immutable response carrying the optional TestGridProject that was created, with equality,
 * hashing and printing over that one field.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The test grid project created.
 */
public class CreateTestGridProjectResponse private constructor(builder: Builder) {
    /**
     * Null whenever the builder did not set it.
     */
    public val testGridProject: TestGridProject? = builder.testGridProject

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateTestGridProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTestGridProjectResponse(")
        append("testGridProject=$testGridProject)")
    }

    /**
     * The project's own hash, or 0 when it is absent, consistent with equals below.
     */
    override fun hashCode(): Int {
        var result = testGridProject?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTestGridProjectResponse

        if (testGridProject != other.testGridProject) return false

        return true
    }

    /**
     * Seeds a Builder with the current project reference, runs the block, and builds a new
     * response.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateTestGridProjectResponse = Builder(this).apply(block).build()

    public class Builder {
        public var testGridProject: TestGridProject? = null

        public constructor()
        // @PublishedApi makes this internal constructor and build reachable from the public inline
        // copy.
        @PublishedApi
        internal constructor(x: CreateTestGridProjectResponse) : this() {
            this.testGridProject = x.testGridProject
        }
        @PublishedApi
        internal fun build(): CreateTestGridProjectResponse = CreateTestGridProjectResponse(this)
    }
}
