/*
 * Stand-in for the charter-flight web service at https://api.service.example/ and for its bank,
 * neither of which can be had here. A small HTTP server on this machine (the JDK's HttpServer)
 * answers the app's calls (ApiService: the paths and methods are agreed there) from its own data
 * file, flight-service.json: airports, airlines and a weekly timetable of routes with times,
 * prices and seats. Every answer is worked out from the request: the flights of a route on a
 * Persian-calendar date or over the next 15 days with the seats still free, a random captcha per
 * request (served as a PNG), reservations that check the captcha and take the seats, and payment
 * links to its own plain bank page. That page only redirects to the app's return link; it reports
 * a paid ticket only when its caller asks for it with "result=paid" (a test), never by itself.
 */
package example.service

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import saman.zamani.persiandate.PersianDate

class FlightService(port: Int = 0) : AutoCloseable {

    private class Route(json: JsonObject) {
        val from = json.text("from")
        val to = json.text("to")
        val airline = json.text("airline")
        val number = json.text("number")
        val time = json.text("time")
        val days: Set<DayOfWeek> = json.text("days").let { days ->
            if (days == "daily") DayOfWeek.values().toSet()
            else days.split(',').map { name -> DayOfWeek.values().first { it.name.startsWith(name.trim()) } }.toSet()
        }
        val price = json.getValue("price").jsonPrimitive.long
        val seats = json.getValue("seats").jsonPrimitive.long.toInt()
        val cabin = json["cabin"]?.jsonPrimitive?.takeIf { it.isString }?.content
    }

    private class Captcha(val code: String, val flightId: Long)

    private class Factor(val idRequest: Long, val total: Long) {
        var redirect: String? = null
        var paid = false
    }

    private val data = Json.parseToJsonElement(
        FlightService::class.java.getResource("flight-service.json")!!.readText()
    ).jsonObject
    private val airports = data.getValue("airports").jsonArray.map { it.jsonObject }
    private val airlines = data.getValue("airlines").jsonArray.map { it.jsonObject }
    private val timetable = data.getValue("timetable").jsonArray.map { Route(it.jsonObject) }

    private val random = SecureRandom()
    private val nextId = AtomicLong(1000)
    private val captchas = ConcurrentHashMap<Long, Captcha>()
    private val factors = ConcurrentHashMap<Long, Factor>()
    private val takenSeats = HashMap<Long, Int>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange -> synchronized(this@FlightService) { handle(exchange) } }
        start()
    }

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    /** The code drawn on a captcha, for a test that plays the user reading the image. */
    fun captchaCode(idRequest: Long): String? = captchas[idRequest]?.code

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = exchange.requestURI.rawQuery.orEmpty()
        try {
            when (exchange.requestMethod + " " + path[0]) {
                "GET airports" -> answer(exchange, buildJsonArray { airports.forEach { add(airportJson(it)) } })
                "GET airlines" -> answer(exchange, buildJsonArray { airlines.forEach { add(airlineJson(it)) } })
                "GET logo" -> png(exchange, logo(path[1].substringBefore('.')))
                "GET captcha" -> png(exchange, captchaImage(captchas[path[1].substringBefore('.').toLong()]?.code ?: return notFound(exchange)))
                "GET bank" -> bank(exchange, factors[path[1].toLong()] ?: return notFound(exchange), path[1].toLong(), query)
                "GET ticket" -> ticket(exchange, path[1].toLong())
                "POST captcha" -> captcha(exchange, body(exchange))
                "POST available" -> available(exchange, body(exchange))
                "POST available15days" -> available15Days(exchange, body(exchange))
                "POST reservation" -> reservation(exchange, body(exchange))
                "POST pay" -> pay(exchange, body(exchange))
                else -> notFound(exchange)
            }
        } catch (e: Exception) {
            // a malformed or incomplete request
            refuse(exchange, 400, "درخواست نامعتبر است")
        }
    }

    private fun airportJson(airport: JsonObject) = buildJsonObject {
        put("code_int", airport.getValue("id"))
        put("name_en", airport.text("nameEn"))
        put("name_fa", airport.text("nameFa"))
        put("iatA_airport", airport.text("code"))
    }

    private fun airlineJson(airline: JsonObject) = buildJsonObject {
        put("AirlineIata", airline.text("iata"))
        put("AirlineNameFa", airline.text("nameFa"))
        put("AirlineNameEn", airline.text("nameEn"))
        put("AirlineLogo", baseUrl + "logo/" + airline.text("iata") + ".png")
        put("AirlineUrlSite", airline.text("site"))
    }

    // A flight is one timetable row on one day: its id carries both.
    private fun flightId(routeIndex: Int, day: LocalDate) = day.toEpochDay() * 100 + routeIndex

    private fun route(flightId: Long) = timetable[(flightId % 100).toInt()]

    private fun day(flightId: Long) = LocalDate.ofEpochDay(flightId / 100)

    private fun freeSeats(flightId: Long) = route(flightId).seats - (takenSeats[flightId] ?: 0)

    private fun flights(from: String, to: String, days: List<LocalDate>) = buildJsonArray {
        for (day in days) {
            timetable.forEachIndexed { index, route ->
                if (route.from == from && route.to == to && day.dayOfWeek in route.days) {
                    val id = flightId(index, day)
                    add(buildJsonObject {
                        put("ajency_online_ID", id)
                        put("price_final", route.price)
                        put("capacity", freeSeats(id))
                        put("from", route.from)
                        put("to", route.to)
                        put("number_flight", route.number)
                        put("date_flight", jalali(day))
                        put("time_flight", route.time)
                        put("airline", airlines.first { it.text("iata") == route.airline }.text("nameFa"))
                        put("iatA_code", route.airline)
                        put("cabinclass", route.cabin)
                    })
                }
            }
        }
    }

    private fun available(exchange: HttpExchange, request: JsonObject) {
        val day = gregorian(request.text("date_flight"))
        answer(exchange, flights(request.text("from_flight"), request.text("to_flight"), listOf(day)))
    }

    private fun available15Days(exchange: HttpExchange, request: JsonObject) {
        val today = LocalDate.now()
        answer(exchange, flights(request.text("from_flight"), request.text("to_flight"), (0L until 15L).map { today.plusDays(it) }))
    }

    private fun captcha(exchange: HttpExchange, request: JsonObject) {
        val flightId = request.getValue("ajency_online_ID").jsonPrimitive.long
        if (flightId % 100 >= timetable.size || route(flightId).number != request.text("number_flight")) {
            return refuse(exchange, 400, "پرواز پیدا نشد")
        }
        answer(exchange, newCaptcha(flightId))
    }

    private fun newCaptcha(flightId: Long): JsonObject {
        val id = nextId.incrementAndGet()
        captchas[id] = Captcha((1..5).joinToString("") { random.nextInt(10).toString() }, flightId)
        return buildJsonObject {
            put("id_request", id)
            put("link_captcha", "${baseUrl}captcha/$id.png")
        }
    }

    private fun reservation(exchange: HttpExchange, request: JsonObject) {
        val idRequest = request.getValue("id_request").jsonPrimitive.long
        val captcha = captchas.remove(idRequest) ?: return refuse(exchange, 400, "درخواست منقضی شده است، دوباره جستجو کنید")
        if (captcha.code != request["captchcode"]?.jsonPrimitive?.content?.trim()) {
            // the Note carries a fresh captcha for the same flight, as JSON text
            return refuse(exchange, 400, newCaptcha(captcha.flightId).toString())
        }
        val passengers = request.getValue("passengers").jsonArray.map { it.jsonObject.text("passengerType") }
        val seated = passengers.count { it != "INF" }
        if (seated == 0) {
            return refuse(exchange, 400, "حداقل یک مسافر بزرگسال یا کودک لازم است")
        }
        if (seated > freeSeats(captcha.flightId)) {
            return refuse(exchange, 400, "ظرفیت این پرواز کافی نیست")
        }
        takenSeats[captcha.flightId] = (takenSeats[captcha.flightId] ?: 0) + seated
        val price = route(captcha.flightId).price
        val total = price * seated + price / 10 * (passengers.size - seated)
        val idFactor = nextId.incrementAndGet()
        factors[idFactor] = Factor(idRequest, total)
        answer(exchange, buildJsonObject {
            put("id_request", idRequest)
            put("id_faktor", idFactor)
            put("totalprice_request", total)
        })
    }

    private fun pay(exchange: HttpExchange, request: JsonObject) {
        val idFactor = request.getValue("id_faktor").jsonPrimitive.long
        val factor = factors[idFactor]
        if (factor == null || factor.idRequest != request.getValue("id_request").jsonPrimitive.long) {
            return refuse(exchange, 400, "فاکتور پیدا نشد")
        }
        if (factor.paid) {
            return refuse(exchange, 400, "این فاکتور پرداخت شده است")
        }
        factor.redirect = request.text("redirectURL")
        answer(exchange, buildJsonObject { put("LinkPayBank", "${baseUrl}bank/$idFactor") })
    }

    private fun bank(exchange: HttpExchange, factor: Factor, idFactor: Long, query: String) {
        val paid = query.split('&').contains("result=paid")
        factor.paid = factor.paid || paid
        val result = buildJsonObject {
            put("Result", paid)
            if (paid) {
                put("Note", "پرداخت انجام شد")
                put("Data", buildJsonObject { put("linkticket", "${baseUrl}ticket/$idFactor") })
            } else {
                put("Note", "پرداخت انجام نشد")
            }
        }
        val location = factor.redirect + "?response=" + URLEncoder.encode(result.toString(), "UTF-8").replace("+", "%20")
        exchange.responseHeaders.add("Location", location)
        send(exchange, 302, "text/html; charset=utf-8", "<a href=\"$location\">$location</a>".toByteArray())
    }

    private fun ticket(exchange: HttpExchange, idFactor: Long) {
        val factor = factors[idFactor]?.takeIf { it.paid } ?: return notFound(exchange)
        send(exchange, 200, "text/html; charset=utf-8", "<p>بلیط $idFactor - ${factor.total} ریال</p>".toByteArray())
    }

    private fun answer(exchange: HttpExchange, data: JsonElement) = json(exchange, 200, buildJsonObject {
        put("Result", true)
        put("Data", data)
    })

    private fun refuse(exchange: HttpExchange, status: Int, note: String) = json(exchange, status, buildJsonObject {
        put("Result", false)
        put("Note", note)
        put("data", note)
    })

    private fun notFound(exchange: HttpExchange) = refuse(exchange, 404, "پیدا نشد")

    private fun json(exchange: HttpExchange, status: Int, body: JsonObject) =
        send(exchange, status, "application/json; charset=utf-8", body.toString().toByteArray())

    private fun png(exchange: HttpExchange, image: BufferedImage) =
        send(exchange, 200, "image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun body(exchange: HttpExchange) =
        Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject

    // a square in the airline's own colour
    private fun logo(iata: String): BufferedImage {
        val colours = intArrayOf(0x1565C0, 0xC62828, 0x2E7D32, 0xEF6C00, 0x6A1B9A)
        val index = airlines.indexOfFirst { it.text("iata") == iata }.takeIf { it >= 0 } ?: throw NoSuchElementException(iata)
        return BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until width) for (y in 0 until height) setRGB(x, y, colours[index % colours.size])
        }
    }

    // the digits in a 3x5 dot font, six pixels a dot, dark on light
    private fun captchaImage(code: String): BufferedImage {
        val scale = 6
        val image = BufferedImage(24 + code.length * 4 * scale, 5 * scale + 24, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, 0xF2F2F2)
        code.forEachIndexed { position, digit ->
            val dots = DIGITS[digit - '0']
            for (dot in dots.indices) if (dots[dot] == '1') {
                for (dx in 0 until scale) for (dy in 0 until scale) {
                    image.setRGB(12 + (position * 4 + dot % 3) * scale + dx, 12 + dot / 3 * scale + dy, 0x263238)
                }
            }
        }
        return image
    }

    companion object {
        private val DIGITS = listOf(
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001010010010", "111101111101111", "111101111001111"
        )

        private fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content

        // the service's dates are Persian-calendar days written yyyy-MM-dd
        private fun jalali(day: LocalDate): String {
            val date = PersianDate(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
            return String.format(Locale.US, "%04d-%02d-%02d", date.year, date.month, date.day)
        }

        private fun gregorian(jalali: String): LocalDate {
            val (year, month, day) = jalali.split('-').map { it.toInt() }
            return Instant.ofEpochMilli(PersianDate().initJalaliDate(year, month, day).time)
                .atZone(ZoneId.systemDefault()).toLocalDate()
        }
    }
}

/** Starts the stand-in on its own: `FlightService [port]` (8118 when none is given). */
fun main(args: Array<String>) {
    val service = FlightService(args.firstOrNull()?.toInt() ?: 8118)
    println("flight service stand-in at ${service.baseUrl}")
}
