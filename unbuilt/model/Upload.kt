package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * An app or a set of one or more tests to upload or that have been uploaded.
 */
public class Upload private constructor(builder: Builder) {
    /**
     * The upload's ARN.
     */
    public val arn: String? = builder.arn

    /**
     * The upload's category. Allowed values include: CURATED: An upload managed by AWS Device Farm. PRIVATE: An upload managed by the AWS Device Farm customer.
     */
    public val category: UploadCategory? = builder.category

    /**
     * The upload's content type (for example, "application/octet-stream").
     */
    public val contentType: String? = builder.contentType

    /**
     * When the upload was created.
     */
    public val created: Instant? = builder.created

    /**
     * A message about the upload's result.
     */
    public val message: String? = builder.message

    /**
     * The upload's metadata.
     */
    public val metadata: String? = builder.metadata

    /**
     * The upload's file name.
     */
    public val name: String? = builder.name

    /**
     * The upload's status. Must be one of the following values: FAILED INITIALIZED PROCESSING SUCCEEDED
     */
    public val status: UploadStatus? = builder.status

    /**
     * The upload's type.
     */
    public val type: UploadType? = builder.type

    /**
     * The presigned Amazon S3 URL that was used to store a file through a corresponding call to CreateUpload. Input this URL into a third-party tool, such as curl, to upload data.
     *
     * **_Please Note:_** This string contains secrets, for example passwords and/or tokens.
     * When printing this object with [toString], the following attributes will be redacted:
     *   - [url]
     */
    public val url: String? = builder.url

    /**
     * Fields are joined in declaration order with a trailing comma after each, except the redacted
     * URL, which closes the output.
     */
    override fun toString(): String = buildString {
        append("Upload(")
        append("arn=$arn,")
        append("category=$category,")
        append("contentType=$contentType,")
        append("created=$created,")
        append("message=$message,")
        append("metadata=$metadata,")
        append("name=$name,")
        append("status=$status,")
        append("type=$type,")
        // The URL is never printed, only a fixed marker, so logging an Upload cannot leak the
        // presigned secrets; the closing parenthesis is part of this same string.
        append("url=*** Sensitive Data Redacted ***)")
    }

    /**
     * Folds every field with the 31 multiplier, treating a null field as 0, so two uploads with
     * all fields null hash to 0; url is included even though toString hides it.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality is by value across all ten fields, including url, and must stay in step with
     * hashCode so equal uploads hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is-check means a subclass instance never
        // equals an Upload.
        if (other == null || this::class != other::class) return false

        other as Upload

        if (arn != other.arn) return false
        if (category != other.category) return false
        if (contentType != other.contentType) return false
        if (created != other.created) return false
        if (message != other.message) return false
        if (metadata != other.metadata) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Starts a builder from this upload's current values and applies only the given changes,
     * leaving this instance untouched; with the default empty block it yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Upload = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write Upload { ... } to fill a fresh builder, where every field not set
        // stays null.
        public inline operator fun invoke(block: Builder.() -> Unit): Upload = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * The upload's ARN.
         */
        public var arn: String? = null

        /**
         * The upload's category. Allowed values include: CURATED: An upload managed by AWS Device Farm. PRIVATE: An upload managed by the AWS Device Farm customer.
         */
        public var category: UploadCategory? = null

        /**
         * The upload's content type (for example, "application/octet-stream").
         */
        public var contentType: String? = null

        /**
         * When the upload was created.
         */
        public var created: Instant? = null

        /**
         * A message about the upload's result.
         */
        public var message: String? = null

        /**
         * The upload's metadata.
         */
        public var metadata: String? = null

        /**
         * The upload's file name.
         */
        public var name: String? = null

        /**
         * The upload's status. Must be one of the following values: FAILED INITIALIZED PROCESSING SUCCEEDED
         */
        public var status: UploadStatus? = null

        /**
         * The upload's type.
         */
        public var type: UploadType? = null

        /**
         * The presigned Amazon S3 URL that was used to store a file through a corresponding call to CreateUpload. Input this URL into a third-party tool, such as curl, to upload data.
         *
         * **_Please Note:_** This string contains secrets, for example passwords and/or tokens.
         * When printing this object with [toString], the following attributes will be redacted:
         *   - [url]
         */
        public var url: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: Upload) : this() {
            this.arn = x.arn
            this.category = x.category
            this.contentType = x.contentType
            this.created = x.created
            this.message = x.message
            this.metadata = x.metadata
            this.name = x.name
            this.status = x.status
            this.type = x.type
            this.url = x.url
        }

        /**
         * Marked PublishedApi because the public inline copy and invoke call it, and inlined code
         * can only reach internal members that are published.
         */
        @PublishedApi
        internal fun build(): Upload = Upload(this)
    }
}
