// Stand-in for the runtime's execution context.
package aws.smithy.kotlin.runtime.client

/** What one run of an operation carries: the operation's name. */
public class ExecutionContext {
    public var operationName: String? = null
}
