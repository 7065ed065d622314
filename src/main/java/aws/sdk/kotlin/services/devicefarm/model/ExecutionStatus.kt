/*
 * Defines a closed set of nine known status strings, each a singleton whose value is its wire
 * text, plus SdkUnknown wrapping any other string. fromValue picks the singleton by exact string
 * match and falls back to SdkUnknown, so parsing a status never throws. values() returns the nine
 * singletons in declaration order and never includes SdkUnknown, so code that searches values()
 * for a status misses unknown ones.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Where a run or session stands.
 */
public sealed class ExecutionStatus {
    public abstract val value: String

    public object Pending : ExecutionStatus() {
        override val value: String = "PENDING"

        override fun toString(): String = value
    }

    public object PendingConcurrency : ExecutionStatus() {
        override val value: String = "PENDING_CONCURRENCY"

        override fun toString(): String = value
    }

    public object PendingDevice : ExecutionStatus() {
        override val value: String = "PENDING_DEVICE"

        override fun toString(): String = value
    }

    public object Processing : ExecutionStatus() {
        override val value: String = "PROCESSING"

        override fun toString(): String = value
    }

    public object Scheduling : ExecutionStatus() {
        override val value: String = "SCHEDULING"

        override fun toString(): String = value
    }

    public object Preparing : ExecutionStatus() {
        override val value: String = "PREPARING"

        override fun toString(): String = value
    }

    public object Running : ExecutionStatus() {
        override val value: String = "RUNNING"

        override fun toString(): String = value
    }

    public object Completed : ExecutionStatus() {
        override val value: String = "COMPLETED"

        override fun toString(): String = value
    }

    public object Stopping : ExecutionStatus() {
        override val value: String = "STOPPING"

        override fun toString(): String = value
    }

    /**
     * A when over ExecutionStatus is exhaustive only if it covers this case as well as the nine
     * singletons.
     */
    public data class SdkUnknown(override val value: String) : ExecutionStatus() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Each branch compares the whole string, case-sensitively: "PENDING_DEVICE" gives
         * PendingDevice, "PENDING" gives Pending, and a prefix alone never matches.
         */
        public fun fromValue(str: String): ExecutionStatus = when (str) {
            "PENDING" -> Pending
            "PENDING_CONCURRENCY" -> PendingConcurrency
            "PENDING_DEVICE" -> PendingDevice
            "PROCESSING" -> Processing
            "SCHEDULING" -> Scheduling
            "PREPARING" -> Preparing
            "RUNNING" -> Running
            "COMPLETED" -> Completed
            "STOPPING" -> Stopping
            else -> SdkUnknown(str)
        }

        public fun values(): List<ExecutionStatus> = listOf(
            Pending,
            PendingConcurrency,
            PendingDevice,
            Processing,
            Scheduling,
            Preparing,
            Running,
            Completed,
            Stopping,
        )
    }
}
