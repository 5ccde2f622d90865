/*
 * Replacement server for the app's backends (platform API, tasks/tickets API, inventory API, fleet positioning
 * API, the GeoJSON bucket and Monday's GraphQL API), which can't be reached here. It runs in-process on okhttp3
 * MockWebServer, listens on 127.0.0.1 on a free port and does the real work on the data it holds: the seed file
 * (stubs/run/seed.json) plus whatever the app uploads. Routes mirror the app's Retrofit interfaces
 * (the Api interfaces in framework/server and MondayGraphQLService); JSON keys are the domain classes' property names.
 * Not part of the app: test-side only (stubs/run).
 */
package link.smartcity.stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfJoins
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** One request as the server saw it, with the status it answered. */
data class Received(val method: String, val path: String, val api: String, val status: Int, val body: String) {
    override fun toString() = "$method $path -> $status" + if (body.isEmpty()) "" else "  ${body.take(160)}"
}

/** A file uploaded by the app: kind is "task", "ticket" or "monday"; ownerId the task/ticket uuid or Monday item id. */
class StoredPhoto(val kind: String, val ownerId: String, val date: String, val fileName: String, val contentType: String?, val bytes: ByteArray) {
    override fun toString() = "$kind $ownerId $date $fileName (${bytes.size} bytes)"
}

/** A PUT .../work-items/{id}/status/{status}, with its query strings as sent. */
data class StatusChange(val workItemId: Int, val status: String, val readCode: String?, val startDate: String?, val endDate: String?, val readNfc: String?)

/** An item created through Monday's create_item mutation; columns are parsed from column_values when they are JSON. */
data class MondayItem(val id: String, val query: String, val columns: JsonObject?)

class LinkServer(seedFile: File = File(System.getProperty("seed") ?: DEFAULT_SEED)) {

    companion object {
        const val DEFAULT_SEED = "stubs/run/seed.json"

        /** System property -> path prefix under the server's root; each mirrors the path of the app's URL today. */
        val PREFIXES = linkedMapOf(
            "link.api.url" to "platform-api/",
            "link.taskticket.url" to "tasks-tickets/api/",
            "link.inventory.url" to "inventory/api/",
            "link.fleet.url" to "fleet-positioning/api/",
            "link.s3.url" to "geo-json-bucket/",
            "link.monday.url" to "monday/",
        )
        private val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
    }

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val server = MockWebServer()

    // Held data: seed (dates set to today at load) and everything stored since the start.
    val seed: JsonObject = JsonParser.parseString(todayfy(seedFile.readText())).asJsonObject
    val users: List<JsonObject> = seed.getAsJsonArray("users").map { it.asJsonObject }
    var worksheet: JsonObject? = seed.get("worksheet")?.takeIf { it.isJsonObject }?.asJsonObject
    val forms: JsonObject = seed.getAsJsonObject("forms")
    val controlTypes: JsonArray = seed.getAsJsonArray("controlTypes")
    /** workItemId -> treatment GeoJSON (FeatureCollection). */
    val treatmentGeoJson: MutableMap<Int, JsonElement> = Collections.synchronizedMap(LinkedHashMap(
        seed.getAsJsonObject("treatmentGeoJSON").entrySet().associate { it.key.toInt() to it.value }))
    /** "neighborhood/N-07" -> GeoJSON FeatureCollection. */
    val zoneGeoJson: Map<String, JsonElement> = seed.getAsJsonObject("zoneGeoJSON").entrySet().associate { it.key to it.value }
    /** itinerary code -> codes of the inventory locations it serves. */
    val itineraryLocations: Map<String, List<String>> = seed.getAsJsonObject("itineraryLocations").entrySet()
        .associate { e -> e.key to e.value.asJsonArray.map { it.asString } }
    val locations: List<JsonObject> = seed.getAsJsonArray("locations").map { it.asJsonObject }
    val addresses: List<JsonObject> = seed.getAsJsonArray("addresses").map { it.asJsonObject }
    val executionEvents: MutableList<JsonObject> = Collections.synchronizedList(seed.getAsJsonArray("executionEvents").map { it.asJsonObject }.toMutableList())
    /** Tickets in TicketResponse form: the seed's, then the ones the app uploads (closed by uploaded closing tasks). */
    val tickets: MutableList<JsonObject> = Collections.synchronizedList(seed.getAsJsonArray("tickets").map { it.asJsonObject }.toMutableList())

    val received: MutableList<Received> = Collections.synchronizedList(mutableListOf())
    val tasks: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val uploadedTickets: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val requestIds: MutableList<String?> = Collections.synchronizedList(mutableListOf())
    val photos: MutableList<StoredPhoto> = Collections.synchronizedList(mutableListOf())
    val statusChanges: MutableList<StatusChange> = Collections.synchronizedList(mutableListOf())
    val createdWorkItems: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val fleetPositions: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    /** organization id -> last Firebase token sent. */
    val firebaseTokens: MutableMap<Int, String> = Collections.synchronizedMap(LinkedHashMap())
    val mondayItems: MutableList<MondayItem> = Collections.synchronizedList(mutableListOf())
    val logins: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /** Paths after the API prefix (e.g. "v2/file") that answer 503 once each, for the app's failure paths. */
    val failOnce: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private var startedAt = 0

    /** Starts on 127.0.0.1, a free port; returns the root URL. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return url("")
    }

    fun shutdown() = server.shutdown()

    fun url(path: String): String = server.url("/$path").toString()

    /** The app's URL settings (system property -> base URL on this server). */
    fun properties(): Map<String, String> = PREFIXES.mapValues { url(it.value) }

    /** Sets every property of [properties] as a Java system property. */
    fun pointAppHere() = properties().forEach { (k, v) -> System.setProperty(k, v) }

    /** Marks the point from which [describe] reports (the start calls it after launching). */
    fun mark() { startedAt = received.size }

    fun describe(): String = buildString {
        val reqs = synchronized(received) { received.toList() }
        appendLine("server ${url("")}: ${reqs.size} requests")
        reqs.drop(startedAt).forEach { appendLine("  $it") }
        appendLine("  logins: ${logins.joinToString()}")
        appendLine("  tasks: ${tasks.size} ${synchronized(tasks) { tasks.map { it.str("uuid") + "/" + it.str("optionDescription") } }}")
        appendLine("  uploaded tickets: ${uploadedTickets.size} ${synchronized(uploadedTickets) { uploadedTickets.map { it.str("uuid") + "/" + it.str("optionDescription") } }}")
        appendLine("  tickets held: ${tickets.size} ${synchronized(tickets) { tickets.map { it.obj("ticketId")?.str("id") + ":" + it.str("status") } }}")
        appendLine("  photos: ${synchronized(photos) { photos.toList() }}")
        appendLine("  work-item status changes: ${synchronized(statusChanges) { statusChanges.toList() }}")
        appendLine("  work items from mobile: ${synchronized(createdWorkItems) { createdWorkItems.map { it.get("id") } }}")
        appendLine("  fleet positions: ${fleetPositions.size} ${synchronized(fleetPositions) { fleetPositions.map { "${it.get("latitude")},${it.get("longitude")}" } }}")
        appendLine("  firebase tokens: $firebaseTokens")
        append("  monday items: ${synchronized(mondayItems) { mondayItems.map { it.id + " " + (it.columns?.str("description") ?: "") } }}")
    }

    // ---------------------------------------------------------------- dispatch

    private class Call(val req: RecordedRequest, val segs: List<String>, val body: ByteArray) {
        val method: String = req.method ?: "GET"
        fun q(name: String): String? = req.requestUrl?.queryParameter(name)
        val text: String get() = String(body, Charsets.UTF_8)
        fun json(): JsonObject = JsonParser.parseString(text).asJsonObject
    }

    private class Answer(val status: Int, val body: String = "", val type: String = "application/json", val bytes: ByteArray? = null)

    private fun handle(request: RecordedRequest): MockResponse {
        val body = request.body.readByteArray()
        val raw = (request.requestUrl?.encodedPath ?: request.path ?: "/").trimStart('/')
        // Strip the per-API prefix; every endpoint's remaining path shape is unique, so routing needs no prefix.
        val prefix = (PREFIXES.values + listOf("backend/api/", "api/")).firstOrNull { raw.startsWith(it) }
        val rest = if (prefix != null) raw.removePrefix(prefix) else raw
        val segs = rest.split('/').map { URLDecoder.decode(it, "UTF-8") }
        val call = Call(request, segs, body)
        val api = PREFIXES.entries.firstOrNull { it.value == prefix }?.key?.removePrefix("link.")?.removeSuffix(".url") ?: (prefix ?: "-")
        val answer = if (failOnce.remove(rest)) Answer(503, error("unavailable")) else try {
            synchronized(this) { route(call) }
        } catch (e: Exception) {
            Answer(400, error("${e.javaClass.simpleName}: ${e.message}"))
        }
        val shown = if ((request.getHeader("Content-Type") ?: "").startsWith("multipart")) "(multipart ${body.size} bytes)" else call.text
        received += Received(call.method, request.path ?: raw, api, answer.status, shown)
        val response = MockResponse().setResponseCode(answer.status)
        return if (answer.bytes != null) response.setHeader("Content-Type", answer.type).setBody(Buffer().write(answer.bytes))
        else response.setHeader("Content-Type", answer.type).setBody(answer.body)
    }

    private fun route(c: Call): Answer {
        val s = c.segs
        val m = c.method
        // Paths without an organization id
        when {
            m == "POST" && s == listOf("login") -> return login(c)
            m == "POST" && s.lastOrNull() == "refresh-token" -> return refresh(c)
            m == "GET" && s == listOf("worksheet", "worksheet-app") -> return worksheet?.let { ok(it) } ?: Answer(424, error("no worksheet"))
            m == "POST" && s.size == 2 && s[0] == "v2" && s[1] == "" -> return mondayCreate(c)
            m == "POST" && s == listOf("v2", "file") -> return mondayFile(c)
        }
        val org = s.firstOrNull()?.toIntOrNull() ?: return Answer(404, error("no route for ${c.req.path}"))
        if (users.none { it.int("organizationId") == org }) return Answer(404, error("unknown organization $org"))
        val r = s.drop(1)
        return when {
            // WorksheetApi
            m == "GET" && r == listOf("forms", "closing-form") -> forms.get("closing")?.let { ok(it) } ?: Answer(424, error("no closing form"))
            m == "GET" && r == listOf("forms", "ticket-form") -> forms.get("ticket")?.let { ok(it) } ?: Answer(424, error("no ticket form"))
            m == "GET" && r == listOf("control", "controls-for-mobile") -> ok(controlTypes)
            m == "GET" && r.size == 3 && r[0] == "worksheets" && r[2] == "geojson" -> worksheetGeoJson(r[1].toInt())
            m == "POST" && r.size == 4 && r[0] == "worksheets" && r[2] == "work-item" && r[3] == "new-from-mobile" -> newWorkItem(c, r[1].toInt())
            m == "PUT" && r.size == 6 && r[0] == "worksheets" && r[2] == "work-items" && r[4] == "status" -> updateStatus(c, r[1].toInt(), r[3].toInt(), r[5])
            // ExecutionEventApi
            m == "GET" && r.size == 3 && r[0] == "worksheets" && r[2] == "execution-events" -> worksheetEvents(r[1].toInt())
            m == "GET" && r.size == 3 && r[0] == "work-items" && r[2] == "execution-events" ->
                ok(JsonArray().apply { events().filter { it.int("workItemId") == r[1].toInt() }.forEach { add(it) } })
            // FirebaseApi
            m == "POST" && r == listOf("firebase-token") -> {
                val token = form(c.text)["firebaseToken"] ?: return Answer(400, error("firebaseToken missing"))
                firebaseTokens[org] = token
                Answer(200)
            }
            // ItineraryApi: the itinerary's treatment GeoJSON, by work item id or itinerary code
            m == "GET" && r.size == 3 && r[0] == "itinerary" && r[2] == "geojson" -> itineraryGeoJson(r[1])
            // TaskTicketApi
            m == "GET" && r == listOf("geocoding") -> geocoding(c.q("lat")!!.toDouble(), c.q("lng")!!.toDouble())
            m == "POST" && r == listOf("tasks") -> postTasks(c)
            m == "POST" && r == listOf("tickets") -> postTickets(c)
            m == "POST" && r.size == 4 && (r[0] == "tasks" || r[0] == "tickets") && r[3] == "photos" -> postPhotos(c, r[0].removeSuffix("s"), r[1], r[2])
            m == "GET" && r.size == 5 && (r[0] == "tasks" || r[0] == "tickets") && r[3] == "photos" -> getPhoto(r[0].removeSuffix("s"), r[2], r[4])
            m == "GET" && r == listOf("tickets", "by-location") -> ticketsByLocation(c)
            // InventoryApi
            m == "GET" && r.size == 2 && r[0] == "locations" ->
                locations.firstOrNull { it.str("code") == r[1] }?.let { ok(it) } ?: Answer(404, error("no location ${r[1]}"))
            m == "POST" && r == listOf("locations") -> locationsByZone(c)
            m == "GET" && r.size == 3 && r[0] == "logical-elements" && r[1] == "by-itinerary" -> inventoryByItinerary(r[2])
            // FleetPositioningApi
            m == "POST" && r == listOf("positioning", "signals") -> { fleetPositions += c.json(); Answer(201) }
            // GeoJsonApi: {resource}/{unitCode}.json
            m == "GET" && r.size == 2 && r[1].endsWith(".json") ->
                zoneGeoJson[r[0] + "/" + r[1].removeSuffix(".json")]?.let { ok(it) } ?: Answer(404, error("no ${r[0]} ${r[1]}"))
            else -> Answer(404, error("no route for $m ${c.req.path}"))
        }
    }

    // ---------------------------------------------------------------- platform API

    private fun login(c: Call): Answer {
        val b = c.json()
        val name = b.str("username") ?: b.str("user") ?: b.str("userName")
        val user = users.firstOrNull { it.str("username") == name && it.str("password") == b.str("password") }
            ?: return Answer(403, error("wrong user or password"))
        logins += name!!
        return ok(userJson(user))
    }

    private fun refresh(c: Call): Answer {
        val token = c.json().str("refresh-token")
        val user = users.firstOrNull { it.str("refresh_token") == token } ?: return Answer(403, error("unknown refresh token"))
        return ok(userJson(user))
    }

    private fun userJson(u: JsonObject) = JsonObject().apply {
        add("userId", u.get("userId")); add("organizationId", u.get("organizationId"))
        add("token", u.get("token")); add("refresh_token", u.get("refresh_token"))
    }

    private fun workItems(): JsonArray = worksheet?.getAsJsonArray("workItems") ?: JsonArray()

    private fun workItem(id: Int): JsonObject? = workItems().map { it.asJsonObject }.firstOrNull { it.int("id") == id }

    private fun checkWorksheet(worksheetId: Int): Answer? =
        if (worksheet?.int("worksheetId") != worksheetId) Answer(404, error("no worksheet $worksheetId")) else null

    private fun worksheetGeoJson(worksheetId: Int): Answer {
        checkWorksheet(worksheetId)?.let { return it }
        val ids = workItems().map { it.asJsonObject.int("id") }
        val list = JsonArray()
        ids.forEach { id -> treatmentGeoJson[id]?.let { list.add(JsonObject().apply { addProperty("workItemId", id); add("geoJSON", it) }) } }
        return ok(JsonObject().apply { add("workItemsGeoJSON", list) })
    }

    /** A new control on an itinerary: a copy of that itinerary's treatment work item with the chosen control type. */
    private fun newWorkItem(c: Call, worksheetId: Int): Answer {
        checkWorksheet(worksheetId)?.let { return it }
        val b = c.json()
        val itinerary = b.str("itineraryCode")
        val control = controlTypes.map { it.asJsonObject }.firstOrNull { it.int("id") == b.int("controlId") }
            ?: return Answer(404, error("no control type ${b.get("controlId")}"))
        val template = workItems().map { it.asJsonObject }.firstOrNull {
            it.obj("hierarchy")?.str("unitCode") == itinerary && it.obj("hierarchy")?.str("controlUnitCode") == (b.str("controlUnitCode") ?: "T")
        } ?: return Answer(404, error("no itinerary $itinerary"))
        val id = (workItems().maxOfOrNull { it.asJsonObject.int("id") ?: 0 } ?: 0) + 1
        val item = template.deepCopy().apply {
            addProperty("id", id)
            addProperty("status", "pending")
            listOf("qrInfo", "treatmentInfo", "nfcInfo", "startDate", "endDate", "executionEvents", "locations").forEach { remove(it) }
            obj("hierarchy")!!.apply {
                addProperty("controlCode", control.str("code") ?: control.get("id").asString)
                addProperty("controlDescription", control.str("description"))
            }
            obj("unitInfo")!!.addProperty("comments", b.str("observations") ?: b.str("comment") ?: "")
        }
        workItems().add(item)
        createdWorkItems += item
        val geo = treatmentGeoJson[template.int("id")] ?: JsonObject().apply { addProperty("type", "FeatureCollection"); add("features", JsonArray()) }
        treatmentGeoJson[id] = geo
        return ok(JsonObject().apply { add("workItem", item); add("geoJson", geo) })
    }

    private fun updateStatus(c: Call, worksheetId: Int, workItemId: Int, status: String): Answer {
        checkWorksheet(worksheetId)?.let { return it }
        val item = workItem(workItemId) ?: return Answer(404, error("no work item $workItemId"))
        if (status !in listOf("pending", "inProgress", "notEnoughTime", "notFound", "closed")) return Answer(400, error("bad status $status"))
        val change = StatusChange(workItemId, status, c.q("readCode"), c.q("startDate"), c.q("endDate"), c.q("readNfc"))
        statusChanges += change
        item.addProperty("status", status)
        change.startDate?.let { item.addProperty("startDate", it) }
        change.endDate?.let { item.addProperty("endDate", it) }
        change.readCode?.let { item.add("qrInfo", JsonObject().apply { addProperty("qrCode", it); addProperty("isQrCodeProcessed", true) }) }
        change.readNfc?.let { item.add("nfcInfo", JsonObject().apply { addProperty("nfcUuid", it); addProperty("isNFCProcessed", true) }) }
        return Answer(200)
    }

    private fun events(): List<JsonObject> = synchronized(executionEvents) { executionEvents.toList() }

    private fun worksheetEvents(worksheetId: Int): Answer {
        checkWorksheet(worksheetId)?.let { return it }
        val ids = workItems().map { it.asJsonObject.int("id") }.toSet()
        val list = events().filter { it.int("workItemId") in ids }
        if (list.isEmpty()) return Answer(424, error("no execution events"))
        return ok(JsonArray().apply { list.forEach { add(it) } })
    }

    private fun itineraryGeoJson(key: String): Answer {
        val id = key.toIntOrNull() ?: workItems().map { it.asJsonObject }.firstOrNull { it.obj("hierarchy")?.str("unitCode") == key }?.int("id")
        return id?.let { treatmentGeoJson[it] }?.let { ok(it) } ?: Answer(404, error("no itinerary $key"))
    }

    // ---------------------------------------------------------------- tasks / tickets API

    private fun geocoding(lat: Double, lng: Double): Answer {
        val nearest = addresses.minByOrNull { a -> a.obj("coordinates")!!.let { distance(lat, lng, it.dbl("latitude"), it.dbl("longitude")) } }
            ?: return Answer(404, error("no addresses"))
        return ok(nearest)
    }

    private fun postTasks(c: Call): Answer {
        val b = c.json()
        val list = b.getAsJsonArray("tasks").map { it.asJsonObject }
        requestIds += b.str("requestId")
        // An upload already received (same uuid) is a conflict, which the app counts as sent.
        if (list.isNotEmpty() && list.all { t -> tasks.any { it.str("uuid") == t.str("uuid") } }) return Answer(409, error("tasks already received"))
        list.forEach { t ->
            tasks += t
            // A closing task closes the ticket it names.
            t.obj("closeTicket")?.str("id")?.let { id ->
                ticketById(id)?.apply {
                    addProperty("status", "closed")
                    add("closedBy", JsonObject().apply {
                        add("taskId", JsonObject().apply { addProperty("id", t.str("uuid")); addProperty("date", utcDay(t.str("timestamp"))) })
                        add("taskInfo", taskInfo(t))
                    })
                }
            }
        }
        return Answer(201)
    }

    private fun postTickets(c: Call): Answer {
        val b = c.json()
        val list = b.getAsJsonArray("tasks").map { it.asJsonObject }
        requestIds += b.str("requestId")
        if (list.isNotEmpty() && list.all { t -> ticketById(t.str("uuid")!!) != null }) return Answer(409, error("tickets already received"))
        list.filter { ticketById(it.str("uuid")!!) == null }.forEach { t ->
            uploadedTickets += t
            tickets += JsonObject().apply {
                add("ticketId", JsonObject().apply { addProperty("id", t.str("uuid")); addProperty("date", utcDay(t.str("timestamp"))) })
                addProperty("status", t.str("status") ?: "open")
                add("taskInfo", taskInfo(t).apply { add("photos", JsonArray()) })
                add("taskExtraInfo", t.obj("taskExtraInfo") ?: JsonObject())
            }
        }
        return Answer(201)
    }

    private fun ticketById(id: String): JsonObject? = synchronized(tickets) { tickets.firstOrNull { it.obj("ticketId")?.str("id") == id } }

    /** A Task/Ticket request as the TaskInfo of a TicketResponse. */
    private fun taskInfo(t: JsonObject) = JsonObject().apply {
        addProperty("taskType", t.str("taskType"))
        addProperty("formId", t.get("formId")?.asString ?: "0")
        addProperty("blockDescription", t.str("blockDescription") ?: "")
        addProperty("optionDescription", t.str("optionDescription") ?: "")
        t.get("service")?.takeIf { !it.isJsonNull }?.let { add("service", it) }
        val user = users.firstOrNull { it.int("userId") == t.int("userId") }
        add("user", JsonObject().apply {
            addProperty("id", t.int("userId") ?: 0)
            addProperty("name", t.str("userName")?.takeIf { it.isNotEmpty() } ?: user?.str("name"))
            addProperty("surname", user?.str("surname"))
            addProperty("email", user?.str("email"))
        })
        add("coordinates", t.get("coordinates"))
        addProperty("timestamp", t.str("timestamp"))
        addProperty("comments", t.str("comments"))
        add("photos", t.get("photos")?.takeIf { it.isJsonArray } ?: JsonArray())
        t.get("location")?.takeIf { !it.isJsonNull }?.let { add("location", it) }
    }

    private fun postPhotos(c: Call, kind: String, date: String, ownerId: String): Answer {
        val type = c.req.getHeader("Content-Type") ?: return Answer(400, error("no content type"))
        val parts = multipart(type, c.body)
        if (parts.isEmpty()) return Answer(400, error("no parts"))
        parts.forEach { (_, name, ctype, bytes) ->
            photos += StoredPhoto(kind, ownerId, date, name, ctype, bytes)
            // The ticket now carries the photo's address, as the tickets endpoint serves it back.
            if (kind == "ticket") ticketById(ownerId)?.obj("taskInfo")?.let { info ->
                val arr = info.get("photos")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { info.add("photos", it) }
                arr.add(url("${PREFIXES["link.taskticket.url"]}${c.segs[0]}/tickets/$date/$ownerId/photos/$name"))
            }
        }
        return Answer(201)
    }

    private fun getPhoto(kind: String, ownerId: String, name: String): Answer {
        val p = synchronized(photos) { photos.lastOrNull { it.kind == kind && it.ownerId == ownerId && it.fileName == name } }
            ?: return Answer(404, error("no photo $name"))
        return Answer(200, type = p.contentType ?: "image/jpeg", bytes = p.bytes)
    }

    private fun ticketsByLocation(c: Call): Answer {
        val minLon = c.q("minLon")!!.toDouble(); val minLat = c.q("minLat")!!.toDouble()
        val maxLon = c.q("maxLon")!!.toDouble(); val maxLat = c.q("maxLat")!!.toDouble()
        val since = instant(c.q("since")); val until = instant(c.q("until"))
        val list = synchronized(tickets) { tickets.toList() }.filter { t ->
            val info = t.obj("taskInfo")!!
            val co = info.obj("coordinates")!!
            val lat = co.dbl("latitude"); val lon = co.dbl("longitude")
            val at = instant(info.str("timestamp"))
            lon in minLon..maxLon && lat in minLat..maxLat &&
                (at == null || ((since == null || !at.isBefore(since)) && (until == null || !at.isAfter(until))))
        }
        return ok(JsonArray().apply { list.forEach { add(it) } })
    }

    // ---------------------------------------------------------------- inventory API

    private fun locationsByZone(c: Call): Answer {
        val geometry = c.json().str("geometry") ?: return Answer(400, error("geometry missing"))
        val type = JsonParser.parseString(geometry).asJsonObject.str("type")
        val inside: (Point) -> Boolean = when (type) {
            "Polygon" -> Polygon.fromJson(geometry).let { p -> { pt: Point -> TurfJoins.inside(pt, p) } }
            "MultiPolygon" -> MultiPolygon.fromJson(geometry).let { p -> { pt: Point -> TurfJoins.inside(pt, p) } }
            else -> return Answer(400, error("geometry must be a Polygon or MultiPolygon, not $type"))
        }
        val list = locations.filter { l -> l.obj("coordinates")!!.let { inside(Point.fromLngLat(it.dbl("longitude"), it.dbl("latitude"))) } }
        return ok(JsonArray().apply { list.forEach { add(it) } })
    }

    /** The itinerary's logical elements as a GeoJSON FeatureCollection of points at their locations. */
    private fun inventoryByItinerary(code: String): Answer {
        val codes = itineraryLocations[code] ?: return Answer(404, error("no itinerary $code"))
        val features = JsonArray()
        locations.filter { it.str("code") in codes }.forEach { l ->
            val co = l.obj("coordinates")!!
            l.get("logicalElements")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { e ->
                val el = e.asJsonObject
                features.add(JsonObject().apply {
                    addProperty("type", "Feature")
                    add("geometry", JsonObject().apply {
                        addProperty("type", "Point")
                        add("coordinates", JsonArray().apply { add(co.dbl("longitude")); add(co.dbl("latitude")) })
                    })
                    add("properties", JsonObject().apply {
                        addProperty("locationCode", l.str("code")); addProperty("address", l.str("address"))
                        listOf("id", "code", "fractionTypeCode", "fractionTypeDescription", "furnitureTypeGroup", "elementTypeCode")
                            .forEach { k -> addProperty(k, el.str(k)) }
                    })
                })
            }
        }
        return ok(JsonObject().apply { addProperty("type", "FeatureCollection"); add("features", features) })
    }

    // ---------------------------------------------------------------- Monday GraphQL

    private fun mondayCreate(c: Call): Answer {
        // Any non-blank Authorization header is accepted here, unlike Monday's API, which checks
        // that the token is valid.
        if (c.req.getHeader("Authorization").isNullOrBlank()) return Answer(401, error("not authenticated"))
        val query = c.json().str("query") ?: return Answer(400, error("query missing"))
        // Only queries containing create_item get an answer here; any other query gets 400, unlike
        // Monday's API, which also answers other valid GraphQL queries such as reads of boards and
        // items.
        if (!query.contains("create_item")) return Answer(400, error("unsupported query"))
        // column_values:"{...}" is JSON inside a GraphQL string literal: unescape it once.
        val columns = Regex("column_values:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").find(query)?.groupValues?.get(1)?.let { lit ->
            runCatching { JsonParser.parseString(JsonParser.parseString("\"$lit\"").asString).asJsonObject }.getOrNull()
        }
        val id = (3_000_000_001L + mondayItems.size).toString()
        mondayItems += MondayItem(id, query, columns)
        return ok(JsonObject().apply {
            addProperty("account_id", 1)
            add("data", JsonObject().apply { add("create_item", JsonObject().apply { addProperty("id", id) }) })
        })
    }

    private fun mondayFile(c: Call): Answer {
        if (c.req.getHeader("Authorization").isNullOrBlank()) return Answer(401, error("not authenticated"))
        val parts = multipart(c.req.getHeader("Content-Type") ?: "", c.body)
        val query = parts.firstOrNull { it.field == "query" }?.let { String(it.bytes) } ?: return Answer(400, error("query part missing"))
        val itemId = Regex("item_id:\\s*(\\d+)").find(query)?.groupValues?.get(1)
        if (itemId == null || mondayItems.none { it.id == itemId }) return Answer(404, error("no item $itemId"))
        val file = parts.firstOrNull { it.field == "image" } ?: return Answer(400, error("image part missing"))
        photos += StoredPhoto("monday", itemId, LocalDate.now().toString(), file.fileName, file.contentType, file.bytes)
        return ok(JsonObject().apply {
            addProperty("account_id", 1)
            add("data", JsonObject().apply { add("add_file_to_column", JsonObject().apply { addProperty("id", "file-${photos.size}") }) })
        })
    }

    // ---------------------------------------------------------------- helpers

    private data class Part(val field: String, val fileName: String, val contentType: String?, val bytes: ByteArray)

    private fun multipart(contentType: String, body: ByteArray): List<Part> {
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1) ?: return emptyList()
        val out = mutableListOf<Part>()
        MultipartReader(Buffer().write(body), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                val field = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                val file = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: field
                out += Part(field, file, part.headers["Content-Type"], part.body.readByteArray())
            }
        }
        return out
    }

    private fun form(text: String): Map<String, String> = text.split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun ok(json: JsonElement) = Answer(200, gson.toJson(json))

    private fun error(message: String) = gson.toJson(JsonObject().apply { addProperty("message", message) })

    /** Distance in metres between two WGS84 points. */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = 6_371_000.0
        val dLat = Math.toRadians(lat2 - lat1); val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * r * atan2(sqrt(a), sqrt(1 - a))
    }

    private fun instant(s: String?): Instant? {
        if (s.isNullOrBlank()) return null
        return runCatching { OffsetDateTime.parse(s).toInstant() }.getOrNull()
            ?: runCatching { Instant.parse(s) }.getOrNull()
            ?: runCatching { java.time.LocalDateTime.parse(s).atZone(ZoneId.systemDefault()).toInstant() }.getOrNull()
            ?: runCatching { LocalDate.parse(s.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant() }.getOrNull()
    }

    /** UTC calendar day of an ISO timestamp, as the app's photo upload path uses it. */
    private fun utcDay(ts: String?): String = (instant(ts) ?: Instant.now()).atZone(ZoneOffset.UTC).toLocalDate().toString()

    /** Seed placeholders: {{TODAY}} (yyyy-MM-dd), {{YESTERDAY}}, {{TZ}} (this machine's offset, e.g. +01:00 or Z). */
    private fun todayfy(text: String): String {
        val today = LocalDate.now()
        val now = ISO.format(OffsetDateTime.now())
        val tz = if (now.endsWith("Z")) "Z" else now.takeLast(6)
        return text.replace("{{TODAY}}", today.toString()).replace("{{YESTERDAY}}", today.minusDays(1).toString()).replace("{{TZ}}", tz)
    }

    private fun JsonObject.str(k: String): String? = get(k)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString
    private fun JsonObject.int(k: String): Int? = get(k)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt()
    private fun JsonObject.dbl(k: String): Double = get(k).asDouble
    private fun JsonObject.obj(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
}
