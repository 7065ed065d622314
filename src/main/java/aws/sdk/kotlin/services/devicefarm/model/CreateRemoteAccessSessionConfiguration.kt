package aws.sdk.kotlin.services.devicefarm.model

import kotlin.PublishedApi

/**
 * Configuration settings for a remote access session, including billing method.
 */
public class CreateRemoteAccessSessionConfiguration private constructor(builder: Builder) {
    /**
     * The billing method for the remote access session.
     */
    public val billingMethod: BillingMethod? = builder.billingMethod
    /**
     * An array of VPCE ARNs for the remote access session.
     */
    public val vpceConfigurationArns: List<String>? = builder.vpceConfigurationArns

    public companion object {
        /**
         * Fields the block does not set stay null. build() does not check for missing values.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateRemoteAccessSessionConfiguration = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreateRemoteAccessSessionConfiguration(")
        append("billingMethod=$billingMethod,")
        append("vpceConfigurationArns=$vpceConfigurationArns)")
    }

    override fun hashCode(): Int {
        var result = billingMethod?.hashCode() ?: 0
        // With billingMethod null and no ARN list, the result is 31 * 0 + 0 = 0. An empty list and
        // a null list therefore hash differently only through the list's own hash.
        result = 31 * result + (vpceConfigurationArns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateRemoteAccessSessionConfiguration

        if (billingMethod != other.billingMethod) return false
        // Lists compare element by element in order, so the same ARNs in another order make the
        // two objects unequal.
        if (vpceConfigurationArns != other.vpceConfigurationArns) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateRemoteAccessSessionConfiguration = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The billing method for the remote access session.
         */
        public var billingMethod: BillingMethod? = null
        /**
         * An array of VPCE ARNs for the remote access session.
         */
        public var vpceConfigurationArns: List<String>? = null

        public constructor()
        @PublishedApi
        internal constructor(x: CreateRemoteAccessSessionConfiguration) : this() {
            this.billingMethod = x.billingMethod
            // This assigns the reference, so the builder and the source object share one list
            // instance.
            this.vpceConfigurationArns = x.vpceConfigurationArns
        }
        @PublishedApi
        internal fun build(): CreateRemoteAccessSessionConfiguration = CreateRemoteAccessSessionConfiguration(this)
    }
}
