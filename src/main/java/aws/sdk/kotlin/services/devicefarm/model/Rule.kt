/*
 * Holds a device-pool rule as an immutable triple of device attribute, comparison operator and
 * value string, built through a nested Builder. Every field is optional, and nothing here checks
 * that the value suits the operator, so a Rule with only some parts set still builds.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * A condition that a device must meet to belong to a device pool.
 */
public class Rule private constructor(builder: Builder) {
    public val attribute: DeviceAttribute? = builder.attribute
    /**
     * The property is named operator; Kotlin allows this because operator is a soft keyword, and
     * it is read and set like any other field.
     */
    public val operator: RuleOperator? = builder.operator
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Rule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Rule(")
        append("attribute=$attribute,")
        append("operator=$operator,")
        append("value=$value)")
    }

    override fun hashCode(): Int {
        var result = attribute?.hashCode() ?: 0
        result = 31 * result + (operator?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Rule

        if (attribute != other.attribute) return false
        // Operator singletons compare by identity and SdkUnknown operators by their string, so
        // fromValue("IN") equals In.
        if (operator != other.operator) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Rule = Builder(this).apply(block).build()

    public class Builder {
        public var attribute: DeviceAttribute? = null
        public var operator: RuleOperator? = null
        public var value: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: Rule) : this() {
            this.attribute = x.attribute
            this.operator = x.operator
            this.value = x.value
        }
        @PublishedApi
        internal fun build(): Rule = Rule(this)
    }
}
