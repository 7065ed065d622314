/*
 * Calls the generated throw functions directly with hand-built HTTP 400 responses to check which
 * exception each error body becomes: a modeled code, a code outside the modeled list, and bodies
 * that do not parse as error JSON.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.NotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ErrorDeserializerTest {
    /**
     * Every response carries the request id "req-1" in its header, so the tests can check that it
     * reaches the exception.
     */
    private fun response(body: String) = HttpResponse(
        HttpStatusCode(400),
        Headers().apply { this["x-amzn-RequestId"] = "req-1" },
        ByteArrayContent(body.toByteArray()),
    )

    @Test
    fun modeledErrorCarriesCodeMessageAndRequestId() {
        val e = assertFailsWith<NotFoundException> {
            // The namespace before '#' in __type is dropped when the error is read, so the code
            // matches "NotFoundException".
            runBlocking { throwScheduleRunError(ExecutionContext(), response("""{"__type":"devicefarm#NotFoundException","message":"no pool"}""")) }
        }
        assertEquals("no pool", e.message)
        assertEquals("NotFoundException", e.errorCode)
        assertEquals("req-1", e.requestId)
    }

    @Test
    fun unknownCodeBecomesTheBaseExceptionWithTheServiceMessage() {
        val e = assertFailsWith<DeviceFarmException> {
            runBlocking { throwScheduleRunError(ExecutionContext(), response("""{"__type":"ThrottlingException","message":"slow down"}""")) }
        }
        // assertFailsWith also accepts subclasses, so the exact class is compared to prove that
        // the fallback base exception was thrown.
        assertEquals(DeviceFarmException::class, e::class)
        assertEquals("slow down", e.message)
    }

    @Test
    fun unreadableErrorBody() {
        val scheduleRun = assertFailsWith<UnknownServiceErrorException> {
            runBlocking { throwScheduleRunError(ExecutionContext(), response("<html>bad gateway</html>")) }
        }
        // No error details exist for an HTML body, so requestId can only come from the response
        // header.
        assertEquals("req-1", scheduleRun.requestId)
        val getDeviceInstance = assertFailsWith<DeviceFarmException> {
            runBlocking { throwGetDeviceInstanceError(ExecutionContext(), response("{\"__type\":")) }
        }
        // A truncated JSON body given to throwGetDeviceInstanceError is expected to surface as
        // exactly DeviceFarmException.
        assertEquals(DeviceFarmException::class, getDeviceInstance::class)
    }
}
