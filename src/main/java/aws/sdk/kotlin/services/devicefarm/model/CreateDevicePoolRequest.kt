package aws.sdk.kotlin.services.devicefarm.model

/**
 * Immutable snapshot of the builder. Each property is read once at construction, so later builder
 * changes do not reach it. Instances come only from invoke or copy, since the constructor is
 * private.
 */
public class CreateDevicePoolRequest private constructor(builder: Builder) {
    /**
     * A description of the device pool you wish to create.
     */
    public val description: String? = builder.description

    /**
     * The number of devices that Device Farm can add to your device pool.
     */
    public val maxDevices: Int? = builder.maxDevices

    /**
     * The device pool's name.
     */
    public val name: String? = builder.name

    /**
     * The ARN of the project for the device pool.
     */
    public val projectArn: String? = builder.projectArn

    /**
     * The device pool's rules.
     */
    public val rules: List<Rule>? = builder.rules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDevicePoolRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDevicePoolRequest(")
        append("description=$description,")
        append("maxDevices=$maxDevices,")
        append("name=$name,")
        append("projectArn=$projectArn,")
        append("rules=$rules)")
    }

    /**
     * A null field adds 0, and maxDevices adds its own value. With only maxDevices = 5 set, the
     * result goes 5, 155, 4805, 148955.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (maxDevices ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so only another CreateDevicePoolRequest can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as CreateDevicePoolRequest

        if (description != other.description) return false
        if (maxDevices != other.maxDevices) return false
        if (name != other.name) return false
        if (projectArn != other.projectArn) return false
        if (rules != other.rules) return false

        return true
    }

    /**
     * With the default empty block the result equals this one. The rules field is handed on as the
     * same list reference.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateDevicePoolRequest =
        Builder(this).apply(block).build()

    public class Builder {
        /**
         * A description of the device pool you wish to create.
         */
        public var description: String? = null

        /**
         * The number of devices that Device Farm can add to your device pool.
         */
        public var maxDevices: Int? = null

        /**
         * The device pool's name.
         */
        public var name: String? = null

        /**
         * The ARN of the project for the device pool.
         */
        public var projectArn: String? = null

        /**
         * The device pool's rules.
         */
        public var rules: List<Rule>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CreateDevicePoolRequest) : this() {
            this.description = x.description
            this.maxDevices = x.maxDevices
            this.name = x.name
            this.projectArn = x.projectArn
            this.rules = x.rules
        }

        // PublishedApi lets the inline copy call this internal function from other modules.
        @PublishedApi
        internal fun build(): CreateDevicePoolRequest = CreateDevicePoolRequest(this)

    }

}
