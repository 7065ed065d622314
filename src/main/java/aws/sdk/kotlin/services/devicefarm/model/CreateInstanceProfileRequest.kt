package aws.sdk.kotlin.services.devicefarm.model

/**
 * Immutable snapshot of the builder. All five fields may be null, and for the two flags null is
 * kept distinct from false.
 */
public class CreateInstanceProfileRequest private constructor(builder: Builder) {
    /**
     * The description of your instance profile.
     */
    public val description: String? = builder.description

    /**
     * An array of strings that specifies the list of app packages that should not be cleaned up from the device after
     * a test run is over.
     */
    public val excludeAppPackagesFromCleanup: List<String>? = builder.excludeAppPackagesFromCleanup

    /**
     * The name of your instance profile.
     */
    public val name: String? = builder.name

    /**
     * When set to `true`, Device Farm removes app packages after a test run.
     */
    public val packageCleanup: Boolean? = builder.packageCleanup

    /**
     * When set to `true`, Device Farm reboots the instance after a test run.
     */
    public val rebootAfterUse: Boolean? = builder.rebootAfterUse

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateInstanceProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateInstanceProfileRequest(")
        append("description=$description,")
        append("excludeAppPackagesFromCleanup=$excludeAppPackagesFromCleanup,")
        append("name=$name,")
        append("packageCleanup=$packageCleanup,")
        append("rebootAfterUse=$rebootAfterUse)")
    }

    /**
     * A true flag hashes to 1231 and a false one to 1237, while nulls add 0. With only
     * rebootAfterUse = true set, the result is 1231.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (excludeAppPackagesFromCleanup?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (packageCleanup?.hashCode() ?: 0)
        result = 31 * result + (rebootAfterUse?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. Later checks treat a null packageCleanup or
        // rebootAfterUse as unequal to false.
        if (other == null || this::class != other::class) return false

        other as CreateInstanceProfileRequest

        if (description != other.description) return false
        if (excludeAppPackagesFromCleanup != other.excludeAppPackagesFromCleanup) return false
        if (name != other.name) return false
        if (packageCleanup != other.packageCleanup) return false
        if (rebootAfterUse != other.rebootAfterUse) return false

        return true
    }

    /**
     * With the default empty block the result equals this one. The excludeAppPackagesFromCleanup
     * field keeps the same list reference.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateInstanceProfileRequest =
        Builder(this).apply(block).build()

    public class Builder {
        /**
         * The description of your instance profile.
         */
        public var description: String? = null

        /**
         * An array of strings that specifies the list of app packages that should not be cleaned up from the device after
         * a test run is over.
         */
        public var excludeAppPackagesFromCleanup: List<String>? = null

        /**
         * The name of your instance profile.
         */
        public var name: String? = null

        /**
         * When set to `true`, Device Farm removes app packages after a test run.
         */
        public var packageCleanup: Boolean? = null

        /**
         * When set to `true`, Device Farm reboots the instance after a test run.
         */
        public var rebootAfterUse: Boolean? = null

        public constructor()

        // Seeds the builder with every current field before the copy block runs, so the block only
        // overrides what it sets.
        @PublishedApi
        internal constructor(x: CreateInstanceProfileRequest) : this() {
            this.description = x.description
            this.excludeAppPackagesFromCleanup = x.excludeAppPackagesFromCleanup
            this.name = x.name
            this.packageCleanup = x.packageCleanup
            this.rebootAfterUse = x.rebootAfterUse
        }

        // PublishedApi so the inline copy can reach this internal function from calling modules.
        @PublishedApi
        internal fun build(): CreateInstanceProfileRequest = CreateInstanceProfileRequest(this)

    }

}
