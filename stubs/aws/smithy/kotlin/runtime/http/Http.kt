// Stand-in for the runtime's HTTP types: methods, bodies, headers and status codes.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import java.util.TreeMap

public enum class HttpMethod { POST }

/** A message body: empty, or the bytes of a [ByteArrayContent]. */
public abstract class HttpBody {
    public object Empty : HttpBody()
}

public fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

/** Headers by name, compared without regard to case. */
public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]
    public operator fun set(name: String, value: String) { values[name] = value }
    public fun setMissing(name: String, value: String) { values.putIfAbsent(name, value) }
    public fun forEach(action: (String, String) -> Unit): Unit = values.forEach(action)
}

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
