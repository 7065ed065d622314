// Stand-in for the Device Farm service: a server that commands real devices cannot be had here, so this
// loopback-only HTTP server speaks its AWS JSON 1.1 protocol, keeps what it is sent in memory and answers
// twelve operations from that state and from a small fixed inventory of devices and device instances.
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

private const val TARGET_PREFIX = "DeviceFarm_20150623."
private const val JSON_TYPE = "application/x-amz-json-1.1"
private const val ARN_PREFIX = "arn:aws:devicefarm:us-west-2:123456789012:"

private class ApiError(val code: String, message: String) : Exception(message)

private fun argument(message: String) = ApiError("ArgumentException", message)

/** In-memory Device Farm stand-in listening on the loopback interface (port 0 picks a free port). */
class DeviceFarmStandIn(port: Int) {
    private val gson = Gson()
    /**
     * Serves plain HTTP on the loopback address, while the real service is reached over HTTPS at a
     * regional endpoint.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int = server.address.port

    private val devices = LinkedHashMap<String, JsonObject>()
    private val instances = HashMap<String, JsonObject>()
    private val projects = HashMap<String, JsonObject>()
    private val pools = HashMap<String, JsonObject>()
    private val instanceProfiles = HashMap<String, JsonObject>()
    private val networkProfiles = HashMap<String, JsonObject>()
    private val runs = HashMap<String, JsonObject>()
    private val sessions = HashMap<String, JsonObject>()
    private val gridProjects = HashMap<String, JsonObject>()

    private val operations: Map<String, (JsonObject) -> JsonObject> = mapOf(
        "CreateProject" to ::createProject,
        "CreateDevicePool" to ::createDevicePool,
        "GetDevicePool" to { r -> wrap("devicePool", lookup(pools, r, "arn")) },
        "GetDevice" to { r -> wrap("device", lookup(devices, r, "arn")) },
        "GetDeviceInstance" to { r -> wrap("deviceInstance", lookup(instances, r, "arn")) },
        "CreateInstanceProfile" to ::createInstanceProfile,
        "GetDevicePoolCompatibility" to ::getDevicePoolCompatibility,
        "CreateNetworkProfile" to ::createNetworkProfile,
        "ScheduleRun" to ::scheduleRun,
        "CreateRemoteAccessSession" to ::createRemoteAccessSession,
        "CreateTestGridProject" to ::createTestGridProject,
        "UpdateTestGridProject" to ::updateTestGridProject,
    )

    init {
        addDevice("E1A7C0D2B3F4", "Google", "Pixel 8", "14", "ANDROID")
        addDevice("5A3B9C2D7E8F", "Samsung", "Galaxy S23", "14", "ANDROID")
        addDevice("0F1E2D3C4B5A", "Apple", "iPhone 15", "17.0", "IOS")
        addDevice("9C8B7A6F5E4D", "Apple", "iPad Air", "17.0", "IOS")
        val arns = devices.keys.toList()
        addInstance("a1b2c3d4-0001", arns[0], "pixel-lab", "HT7A1B2C3D4")
        addInstance("a1b2c3d4-0002", arns[2], "ios-lab", "00008120-001A2B3C4D5E6F70")
        server.createContext("/") { handle(it) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun addDevice(id: String, manufacturer: String, model: String, os: String, platform: String) {
        val arn = "arn:aws:devicefarm:us-west-2::device:$id"
        // A device here has six fields, while a real Device Farm device also reports form factor,
        // resolution, CPU, availability, remote access flags and more.
        devices[arn] = JsonObject().apply {
            addProperty("arn", arn); addProperty("name", "$manufacturer $model")
            addProperty("manufacturer", manufacturer); addProperty("model", model)
            addProperty("os", os); addProperty("platform", platform)
        }
    }

    private fun addInstance(id: String, deviceArn: String, label: String, udid: String) {
        val arn = "${ARN_PREFIX}deviceinstance:$id"
        instances[arn] = JsonObject().apply {
            addProperty("arn", arn); addProperty("deviceArn", deviceArn)
            add("labels", JsonArray().apply { add(label) }); addProperty("udid", udid)
        }
    }

    /**
     * No request's signature is checked here, and the Authorization header is never read, while
     * the real service rejects requests that are not signed with SigV4.
     */
    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            200 to dispatch(exchange)
        } catch (e: ApiError) {
            400 to error(e.code, e.message)
        } catch (e: Exception) {
            500 to error("InternalFailure", e.toString())
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("x-amzn-RequestId", UUID.randomUUID().toString())
        exchange.responseHeaders.add("Content-Type", JSON_TYPE)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(code: String, message: String?) =
        JsonObject().apply { addProperty("__type", code); addProperty("message", message) }

    private fun dispatch(exchange: HttpExchange): JsonObject {
        val target = exchange.requestHeaders.getFirst("X-Amz-Target")
        val operation = target?.takeIf { it.startsWith(TARGET_PREFIX) }?.let { operations[it.removePrefix(TARGET_PREFIX)] }
            ?: throw ApiError("UnknownOperationException", "Unknown operation: ${target ?: "(no X-Amz-Target)"}")
        val contentType = exchange.requestHeaders.getFirst("Content-Type")
        if (!JSON_TYPE.equals(contentType?.substringBefore(';')?.trim(), ignoreCase = true)) {
            throw ApiError("SerializationException", "Expected Content-Type $JSON_TYPE, got ${contentType ?: "none"}")
        }
        val text = exchange.requestBody.use { it.readBytes().decodeToString() }
        val body = try { JsonParser.parseString(text) } catch (e: JsonParseException) { null }
        if (body == null || !body.isJsonObject) throw ApiError("SerializationException", "Request body is not a JSON object")
        return operation(body.asJsonObject)
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    private fun required(o: JsonObject, key: String): String =
        o.str(key)?.takeIf { it.isNotEmpty() } ?: throw argument("$key is required")

    private fun lookup(map: Map<String, JsonObject>, o: JsonObject, key: String): JsonObject {
        val arn = required(o, key)
        return map[arn] ?: throw ApiError("NotFoundException", "No resource found with ARN $arn")
    }

    // Copies the keys that were sent (and are not null) from one object to another.
    private fun copy(from: JsonObject?, to: JsonObject, vararg keys: String) {
        if (from == null) return
        for (key in keys) from.get(key)?.takeIf { !it.isJsonNull }?.let { to.add(key, it.deepCopy()) }
    }

    private fun created(kind: String, name: String?) = JsonObject().apply {
        addProperty("arn", "$ARN_PREFIX$kind:${UUID.randomUUID()}")
        name?.let { addProperty("name", it) }
    }

    private fun now(): Double = Instant.now().let { it.epochSecond + it.nano / 1e9 }

    private fun wrap(key: String, value: JsonElement) = JsonObject().apply { add(key, value) }

    private fun store(map: MutableMap<String, JsonObject>, key: String, value: JsonObject): JsonObject {
        map[value["arn"].asString] = value
        return wrap(key, value)
    }

    private fun createProject(r: JsonObject): JsonObject {
        val project = created("project", required(r, "name"))
        copy(r, project, "defaultJobTimeoutMinutes")
        project.addProperty("created", now())
        return store(projects, "project", project)
    }

    private fun createDevicePool(r: JsonObject): JsonObject {
        lookup(projects, r, "projectArn")
        val name = required(r, "name")
        val rules = r.get("rules")?.takeIf { it.isJsonArray && !it.asJsonArray.isEmpty }?.asJsonArray
            ?: throw argument("rules is required")
        rules.forEach { matches(devices.values.first(), it) } // rejects unknown attributes and operators early
        val pool = created("devicepool", name)
        copy(r, pool, "description", "rules", "maxDevices")
        return store(pools, "devicePool", pool)
    }

    // True when the device satisfies the rule; the rule's value is JSON text (a string or an array).
    private fun matches(device: JsonObject, rule: JsonElement): Boolean {
        if (!rule.isJsonObject) throw argument("A rule must be an object")
        val r = rule.asJsonObject
        // Only four attributes and four operators are accepted here, while the real service also
        // takes attributes such as FORM_FACTOR, OS_VERSION and AVAILABILITY, and comparison
        // operators such as LESS_THAN and GREATER_THAN.
        val field = when (val attribute = r.str("attribute")) {
            "ARN" -> "arn"
            "PLATFORM" -> "platform"
            "MANUFACTURER" -> "manufacturer"
            "MODEL" -> "model"
            else -> throw argument("Unsupported rule attribute: $attribute")
        }
        val operator = r.str("operator")
        if (operator !in setOf("EQUALS", "CONTAINS", "IN", "NOT_IN")) throw argument("Unsupported rule operator: $operator")
        val raw = r.str("value") ?: throw argument("A rule needs a value")
        val value = try { JsonParser.parseString(raw) } catch (e: JsonParseException) { throw argument("Rule value is not JSON: $raw") }
        val actual = device.str(field).orEmpty()
        if (operator == "IN" || operator == "NOT_IN") {
            if (!value.isJsonArray) throw argument("$operator needs a JSON array value: $raw")
            return value.asJsonArray.any { it.isJsonPrimitive && it.asString == actual } == (operator == "IN")
        }
        if (!value.isJsonPrimitive) throw argument("$operator needs a JSON string value: $raw")
        return if (operator == "EQUALS") actual == value.asString else actual.contains(value.asString)
    }

    private fun compatibility(pool: JsonObject) =
        devices.values.partition { device -> pool.getAsJsonArray("rules").all { matches(device, it) } }

    private fun getDevicePoolCompatibility(r: JsonObject): JsonObject {
        // Only the pool's rules decide compatibility here: the request's app, test type, test and
        // configuration are ignored, and incompatible entries carry none of the
        // incompatibilityMessages that the real service returns.
        val (compatible, incompatible) = compatibility(lookup(pools, r, "devicePoolArn"))
        fun entries(list: List<JsonObject>, flag: Boolean) = JsonArray().apply {
            list.forEach { add(JsonObject().apply { add("device", it.deepCopy()); addProperty("compatible", flag) }) }
        }
        return JsonObject().apply {
            add("compatibleDevices", entries(compatible, true)); add("incompatibleDevices", entries(incompatible, false))
        }
    }

    private fun createInstanceProfile(r: JsonObject): JsonObject {
        val profile = created("instanceprofile", required(r, "name"))
        copy(r, profile, "description", "packageCleanup", "excludeAppPackagesFromCleanup", "rebootAfterUse")
        return store(instanceProfiles, "instanceProfile", profile)
    }

    private fun createNetworkProfile(r: JsonObject): JsonObject {
        lookup(projects, r, "projectArn")
        val profile = created("networkprofile", required(r, "name"))
        copy(r, profile, "description")
        profile.addProperty("type", r.str("type")?.takeIf { it.isNotEmpty() } ?: "PRIVATE")
        copy(r, profile, "uplinkBandwidthBits", "downlinkBandwidthBits")
        return store(networkProfiles, "networkProfile", profile)
    }

    private fun scheduleRun(r: JsonObject): JsonObject {
        lookup(projects, r, "projectArn")
        val pool = lookup(pools, r, "devicePoolArn")
        val test = r.obj("test") ?: throw argument("test is required")
        val type = required(test, "type")
        val config = r.obj("configuration")
        val network = config?.str("networkProfileArn")?.let { lookup(networkProfiles, config, "networkProfileArn") }
        val run = created("run", r.str("name"))
        run.addProperty("type", type)
        // A stored run keeps status SCHEDULING and result PENDING because nothing here advances
        // it, while a real run moves through its statuses to COMPLETED.
        run.addProperty("status", "SCHEDULING")
        run.addProperty("result", "PENDING")
        run.addProperty("devicePoolArn", pool["arn"].asString)
        r.str("appArn")?.let { run.addProperty("appUpload", it) }
        copy(config, run, "billingMethod", "locale")
        network?.let { run.add("networkProfile", it.deepCopy()) }
        run.addProperty("created", now())
        run.addProperty("totalJobs", compatibility(pool).first.size)
        run.addProperty("completedJobs", 0)
        return store(runs, "run", run)
    }

    private fun createRemoteAccessSession(r: JsonObject): JsonObject {
        lookup(projects, r, "projectArn")
        val device = lookup(devices, r, "deviceArn")
        val session = created("session", r.str("name"))
        // A session stays PENDING here because nothing moves it on, unlike a real session, which
        // goes on to run on the device.
        session.addProperty("status", "PENDING")
        session.add("device", device.deepCopy())
        copy(r, session, "instanceArn", "interactionMode", "remoteDebugEnabled", "remoteRecordEnabled",
            "remoteRecordAppArn", "skipAppResign", "clientId")
        copy(r.obj("configuration"), session, "billingMethod")
        session.addProperty("created", now())
        return store(sessions, "remoteAccessSession", session)
    }

    private fun createTestGridProject(r: JsonObject): JsonObject {
        val project = created("testgrid-project", required(r, "name"))
        copy(r, project, "description", "vpcConfig")
        project.addProperty("created", now())
        return store(gridProjects, "testGridProject", project)
    }

    private fun updateTestGridProject(r: JsonObject): JsonObject {
        val project = lookup(gridProjects, r, "projectArn")
        copy(r, project, "name", "description", "vpcConfig")
        return wrap("testGridProject", project)
    }
}

fun main(args: Array<String>) {
    val standIn = DeviceFarmStandIn(args.firstOrNull()?.toInt() ?: 8080)
    println("Device Farm stand-in listening on http://localhost:${standIn.port}")
}
