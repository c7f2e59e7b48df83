// Stand-in for the remote collections service, which cannot be had here: its token endpoint and
// the /cliente and /deuda resources, answered from the data file datos.json beside this class.
// Built with the tests only, never into the library's jar.
package ar.com.brarono.teco.shiva.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Listens on 127.0.0.1. A POST to /token with grant_type=client_credentials and the Basic
 * credentials it was given returns a new token; /cliente and /deuda need that token as Bearer.
 */
public class ShivaStandIn {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final long TOKEN_SECONDS = 3600;
    private static final String ACCESS_DENIED = "Acceso denegado: token invalido o vencido";

    private record Reply(int status, JsonNode body) {
    }

    private interface Resource {
        Reply answer(HttpExchange exchange) throws IOException;
    }

    private final HttpServer server;
    private final String basicAuth;
    private final int pageSize;
    private final JsonNode datos;
    /** Issued tokens and when each expires, in milliseconds. */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final AtomicLong idMensaje = new AtomicLong();

    public ShivaStandIn(int port, String user, String pass, int pageSize) throws IOException {
        this.basicAuth = "Basic " + Base64.getEncoder().encodeToString((user + ":" + pass).getBytes(StandardCharsets.UTF_8));
        this.pageSize = pageSize;
        try (InputStream in = ShivaStandIn.class.getResourceAsStream("datos.json")) {
            datos = MAPPER.readTree(in);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/token", handler("POST", false, this::token));
        server.createContext("/cliente", handler("GET", true, this::cliente));
        server.createContext("/deuda", handler("POST", true, this::deuda));
        server.start();
    }

    /** Arguments, each optional: port (8089), user (shiva), password (secret), page size (2). */
    public static void main(String[] args) throws IOException {
        ShivaStandIn standIn = new ShivaStandIn(
                args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                args.length > 1 ? args[1] : "shiva",
                args.length > 2 ? args[2] : "secret",
                args.length > 3 ? Integer.parseInt(args[3]) : 2);
        System.out.println("Stand-in listening on http://127.0.0.1:" + standIn.getPort()
                + " (token URL /token, resources /cliente and /deuda)");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private HttpHandler handler(String method, boolean bearer, Resource resource) {
        return exchange -> {
            Reply reply;
            if (!method.equals(exchange.getRequestMethod())) {
                reply = error(405, "Metodo no permitido", null);
            } else if (bearer && !issued(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply = error(401, ACCESS_DENIED, null);
            } else {
                try {
                    reply = resource.answer(exchange);
                } catch (IOException e) {
                    reply = error(400, "Cuerpo invalido: " + e.getMessage(), null);
                }
            }
            byte[] body = MAPPER.writeValueAsBytes(reply.body());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(reply.status(), body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        };
    }

    private boolean issued(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ")
                && tokens.getOrDefault(authorization.substring(7), 0L) > System.currentTimeMillis();
    }

    private Reply token(HttpExchange exchange) throws IOException {
        if (!basicAuth.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            return new Reply(401, MAPPER.createObjectNode().put("error", "invalid_client"));
        }
        Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!"client_credentials".equals(form.get("grant_type"))) {
            return new Reply(400, MAPPER.createObjectNode().put("error", "unsupported_grant_type"));
        }
        String accessToken = UUID.randomUUID().toString();
        String idToken = UUID.randomUUID().toString();
        long expires = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
        tokens.put(accessToken, expires);
        tokens.put(idToken, expires);
        return new Reply(200, MAPPER.createObjectNode().put("access_token", accessToken).put("id_token", idToken)
                .put("token_type", "Bearer").put("expires_in", TOKEN_SECONDS));
    }

    private Reply cliente(HttpExchange exchange) {
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        ArrayNode detalle = MAPPER.createArrayNode();
        for (String campo : List.of("tipoDocumento", "numeroDocumento")) {
            if (query.getOrDefault(campo, "").isBlank()) {
                detalle.addObject().put("campo", campo).put("mensaje", "Campo obligatorio");
            }
        }
        if (!detalle.isEmpty()) {
            return error(400, "Parametros invalidos", detalle);
        }
        ArrayNode clientes = MAPPER.createArrayNode();
        for (JsonNode cliente : datos.path("clientes")) {
            if (cliente.path("tipoDocumento").asText().equals(query.get("tipoDocumento"))
                    && cliente.path("numeroDocumento").asText().equals(query.get("numeroDocumento"))) {
                clientes.add(cliente);
            }
        }
        ObjectNode reply = ok();
        reply.putObject("resultadoConsultaClientes").set("resultado", clientes);
        return new Reply(200, reply);
    }

    private Reply deuda(HttpExchange exchange) throws IOException {
        JsonNode request = MAPPER.readTree(exchange.getRequestBody());
        Set<String> ids = new HashSet<>();
        for (JsonNode cliente : request.path("clientes")) {
            ids.add(cliente.path("idClienteLegado").asText());
        }
        if (ids.isEmpty()) {
            return error(400, "Debe informar al menos un cliente", null);
        }
        List<JsonNode> debitos = new ArrayList<>();
        for (JsonNode debito : datos.path("debitos")) {
            if (ids.contains(debito.path("datosClaveDebito").path("cliente").asText())) {
                debitos.add(debito);
            }
        }
        List<JsonNode> contratos = new ArrayList<>();
        for (JsonNode contrato : datos.path("contratos")) {
            if (ids.contains(contrato.path("cliente").asText())) {
                contratos.add(contrato);
            }
        }
        ObjectNode reply = ok();
        reply.set("resultadoConsultaDebito", page(debitos, request.path("paginaDebito")));
        reply.set("resultadoConsultaCuentaCorriente", page(contratos, request.path("paginaCuentaCorriente")));
        return new Reply(200, reply);
    }

    /** The records of the page asked for (1 when none), with paginaSiguiente while a later one exists. */
    private ObjectNode page(List<JsonNode> records, JsonNode pagina) {
        long nroPagina = pagina.path("nroPagina").asLong(1);
        long totalPaginas = (records.size() + pageSize - 1) / pageSize;
        int from = (int) Math.min(records.size(), (nroPagina - 1) * pageSize);
        int to = Math.min(records.size(), from + pageSize);
        ObjectNode result = MAPPER.createObjectNode();
        ObjectNode actual = result.putObject("paginaActual").put("nroPagina", nroPagina).put("totalPaginas", totalPaginas)
                .put("cantPorPagina", pageSize).put("totalRegistros", records.size()).put("cantRegistrosMostrados", to - from);
        if (nroPagina < totalPaginas) {
            result.set("paginaSiguiente", actual.deepCopy().put("nroPagina", nroPagina + 1));
        }
        result.putArray("resultado").addAll(records.subList(from, to));
        return result;
    }

    private ObjectNode ok() {
        ObjectNode reply = MAPPER.createObjectNode().put("idMensaje", idMensaje.incrementAndGet());
        reply.putObject("resultado").put("estado", "OK");
        return reply;
    }

    private static Reply error(int status, String mensaje, ArrayNode detalle) {
        ObjectNode body = MAPPER.createObjectNode().put("codigo", String.valueOf(status)).put("mensaje", mensaje);
        if (detalle != null) {
            body.set("detalle", detalle);
        }
        return new Reply(status, body);
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
