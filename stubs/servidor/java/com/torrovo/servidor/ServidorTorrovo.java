// Stands in for the gallery's web service: the "palabra" form service, its images and the profile-photo upload.
package com.torrovo.servidor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves datos.json, kept in memory while it runs. Fase: "espera", "venta" or "finalizada";
 * the address comes from the system property servidor.direccion (default 127.0.0.1:8089).
 * Requests are handled one at a time on the server's own thread.
 */
public class ServidorTorrovo {

    private static final Path DIR = Paths.get("stubs", "servidor");
    private static final byte[] CLAVE = "TorrovoPalabra16".getBytes(UTF_8);
    private static final long HORA = 3_600_000L;
    /** The 'Z' is a literal: the app reads these in its own zone. */
    private static final String FECHA_WS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", FECHA = "yyyy-MM-dd HH:mm:ss";
    private static final String SUBIDA = "/usuario/usuario-updateportada/";
    private static final String[] CAMPOS_USUARIO = {"usu_id", "per_id", "usu_nombre", "usu_foto", "usu_email",
            "usu_tokens", "usu_status", "usu_update", "mig_usu", "usu_display", "usu_psw"};

    private final JsonObject datos, catalogo;
    private final long subasta, fin;
    private final Map<String, JsonObject> usuarios = new LinkedHashMap<>(), lotes = new LinkedHashMap<>();
    private final Map<String, List<String>> favoritos = new HashMap<>();
    private final Map<String, String> tokensPush = new HashMap<>();
    private final List<String> peticiones = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> subidas = new HashMap<>();
    private HttpServer servidor;

    public ServidorTorrovo(String fase) throws IOException {
        // Auction start relative to now; the app's phase comes from it (48 h of sale after it).
        long desfase = switch (fase) {
            case "espera" -> 24 * HORA;
            case "venta" -> -HORA;
            case "finalizada" -> -72 * HORA;
            default -> throw new IllegalArgumentException("Fase desconocida: " + fase);
        };
        long ahora = System.currentTimeMillis();
        subasta = ahora + desfase;
        fin = ahora + 7 * 24 * HORA;
        datos = new JsonParser().parse(new String(Files.readAllBytes(DIR.resolve("datos.json")), UTF_8)).getAsJsonObject();
        catalogo = datos.getAsJsonObject("catalogo");
        for (JsonElement u : datos.getAsJsonArray("usuarios"))
            usuarios.put(cadena(u, "usu_id"), u.getAsJsonObject());
        JsonObject tecnicas = datos.getAsJsonObject("tecnicas");
        for (JsonElement l : catalogo.getAsJsonArray("lotes")) {
            lotes.put(cadena(l, "lote_id"), l.getAsJsonObject());
            for (JsonElement o : l.getAsJsonObject().getAsJsonArray("obra")) {
                JsonObject obra = o.getAsJsonObject();
                obra.addProperty("usu_nombre", cadena(usuarios.get(cadena(obra, "usu_id")), "usu_nombre"));
                obra.addProperty("tec_desc", cadena(tecnicas.get(cadena(obra, "tec_id")), "desc"));
                obra.addProperty("clave", cadena(tecnicas.get(cadena(obra, "tec_id")), "clave"));
            }
        }
        JsonObject fav = datos.getAsJsonObject("favoritos");
        for (String u : fav.keySet()) {
            List<String> lista = new ArrayList<>();
            for (JsonElement id : fav.getAsJsonArray(u)) lista.add(id.getAsString());
            favoritos.put(u, lista);
        }
    }

    public static void main(String[] args) throws IOException {
        new ServidorTorrovo(System.getProperty("servidor.fase", "venta")).start();
        System.out.println("Servicio en http://" + direccion() + "/torrovo/ws/");
    }

    public void start() throws IOException {
        String[] dir = direccion().split(":");
        servidor = HttpServer.create(new InetSocketAddress(dir[0], Integer.parseInt(dir[1])), 0);
        servidor.createContext("/torrovo/ws/", this::servicio);
        servidor.createContext("/torrovo/media/", this::imagen);
        servidor.createContext("/yt/vi/", this::imagen);
        servidor.createContext(SUBIDA, this::subida);
        servidor.start();
    }

    public void stop() {
        servidor.stop(0);
    }

    /** The service ids received so far, in order, for the tests. */
    public List<String> peticiones() {
        return new ArrayList<>(peticiones);
    }

    /** The push token kept for a user, for the tests. */
    public String tokenPush(String usuId) {
        return tokensPush.get(usuId);
    }

    private static String direccion() {
        return System.getProperty("servidor.direccion", "127.0.0.1:8089");
    }

    private void servicio(HttpExchange ex) throws IOException {
        int codigo = 200;
        JsonObject respuesta;
        try {
            String palabra = null;
            for (String par : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&"))
                if (par.startsWith("palabra=")) palabra = URLDecoder.decode(par.substring(8), UTF_8);
            respuesta = responder(descifrar(palabra).split("\\|", -1));
        } catch (RuntimeException | GeneralSecurityException e) {
            codigo = 400;
            respuesta = error("Petición no válida");
        }
        enviar(ex, codigo, "application/json; charset=utf-8", new Gson().toJson(respuesta).getBytes(UTF_8));
    }

    /** Undoes Cifrado: Base64 of the 16-byte IV followed by the AES/CBC ciphertext. */
    private static String descifrar(String palabra) throws GeneralSecurityException {
        byte[] todo = Base64.getDecoder().decode(palabra);
        Cipher cifrador = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cifrador.init(Cipher.DECRYPT_MODE, new SecretKeySpec(CLAVE, "AES"), new IvParameterSpec(todo, 0, 16));
        return new String(cifrador.doFinal(todo, 16, todo.length - 16), UTF_8);
    }

    /** p[0] is the service id, the rest its parameters. */
    private JsonObject responder(String[] p) {
        peticiones.add(p[0]);
        return switch (p[0]) {
            case "101" -> con("settings", datos.get("settings"));
            case "102" -> iniciarSesion(p[1], p[2], p[4]);
            case "103" -> noticias();
            case "105" -> {
                JsonObject hora = new JsonObject();
                hora.addProperty("NOW()", fecha(FECHA_WS, System.currentTimeMillis()));
                yield con("horaserver", hora);
            }
            case "106" -> catalogo(p[1], p[2], p[3]);
            case "107" -> comprados();
            case "108" -> directorio();
            case "109" -> usuarios.containsKey(p[1]) ? valido("lotes", lotes(l -> cadena(l, "comprador_id").equals(p[1]), null)) : error("El usuario no existe");
            case "110" -> detalleArtista(p[1]);
            case "113" -> listaFavoritos(p[1]);
            case "114" -> alertas();
            case "115" -> catalogos();
            case "116" -> usuarios.containsKey(p[1]) ? valido("usuario", lista(copiar(usuarios.get(p[1]), CAMPOS_USUARIO)))
                    : error("El usuario no existe");
            case "201" -> adquirir(p[1], p[2]);
            case "202" -> favorito(p[1], p[2], p[3], p[4]);
            case "203" -> perfil(p[1], p[2], p[3], p[4]);
            case "204" -> {
                if (!usuarios.containsKey(p[1])) yield error("El usuario no existe");
                tokensPush.put(p[1], p[2]);
                yield valido();
            }
            default -> throw new IllegalArgumentException("Servicio desconocido: " + p[0]);
        };
    }

    private JsonObject iniciarSesion(String correo, String clave, String tokenDispositivo) {
        for (JsonObject u : usuarios.values()) {
            if (u.has("usu_psw") && cadena(u, "usu_email").equalsIgnoreCase(correo) && cadena(u, "usu_psw").equals(clave)) {
                tokensPush.put(cadena(u, "usu_id"), tokenDispositivo);
                return valido("usuario", copiar(u, CAMPOS_USUARIO));
            }
        }
        JsonObject r = error("El correo o la contraseña no son correctos");
        r.addProperty("err", "credenciales");
        return r;
    }

    private JsonObject noticias() {
        JsonArray a = new JsonArray();
        for (JsonElement e : datos.getAsJsonArray("noticias")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            JsonObject autor = usuarios.get(cadena(n, "usu_id"));
            n.addProperty("usu_display", autor == null ? "" : cadena(autor, "usu_display"));
            if (!cadena(n, "not_url").isEmpty())
                n.addProperty("not_url", "http://" + direccion() + "/torrovo/" + cadena(n, "not_url"));
            String publicada = fecha(FECHA, System.currentTimeMillis() - n.get("minutes").getAsLong() * 60_000);
            n.addProperty("not_fec_publicar", publicada);
            n.addProperty("not_fec_crear", publicada);
            a.add(n);
        }
        return con("noticias", a);
    }

    /** Alert dates fall "dias" days from the auction start. */
    private JsonObject alertas() {
        JsonArray a = new JsonArray();
        for (JsonElement e : datos.getAsJsonArray("alertas")) {
            JsonObject alerta = copiar(e.getAsJsonObject(), "ale_id", "ale_status", "ale_desc");
            alerta.addProperty("ale_fecha", fecha(FECHA, subasta + e.getAsJsonObject().get("dias").getAsLong() * 24 * HORA));
            alerta.addProperty("ale_update", cadena(alerta, "ale_fecha"));
            a.add(alerta);
        }
        return con("alertas", a);
    }

    private JsonObject catalogos() {
        JsonObject c = copiar(catalogo, "cat_id", "cat_titulo");
        c.addProperty("cat_fec_inicio", fecha(FECHA_WS, subasta - 5 * 24 * HORA));
        c.addProperty("cat_fec_subasta", fecha(FECHA_WS, subasta));
        c.addProperty("cat_fec_fin", fecha(FECHA_WS, fin));
        return con("catalogos", lista(c));
    }

    /** A lot matches a filter when one of its works has that technique; orders by artist or price. */
    private JsonObject catalogo(String idCatalogo, String filtro, String orden) {
        if (!cadena(catalogo, "cat_id").equals(idCatalogo)) return error("El catálogo no existe");
        Comparator<JsonObject> porArtista = Comparator.comparing(
                l -> cadena(l.getAsJsonArray("obra").get(0), "usu_nombre"), Collator.getInstance(new Locale("es")));
        Comparator<JsonObject> porPrecio = Comparator.comparingLong(l -> Long.parseLong(cadena(l, "lote_precio")));
        return valido("catalogo", lotes(l -> filtro.equals("todas") || conObra(l, "clave", filtro), switch (orden) {
            case "az" -> porArtista;
            case "za" -> porArtista.reversed();
            case "menor" -> porPrecio;
            case "mayor" -> porPrecio.reversed();
            default -> null;
        }));
    }

    /** The lots that pass the filter, in data order or sorted by orden. */
    private JsonArray lotes(Predicate<JsonObject> filtro, Comparator<JsonObject> orden) {
        List<JsonObject> elegidos = new ArrayList<>();
        for (JsonObject l : lotes.values()) if (filtro.test(l)) elegidos.add(l);
        if (orden != null) elegidos.sort(orden);
        JsonArray a = new JsonArray();
        for (JsonObject l : elegidos) a.add(lote(l));
        return a;
    }

    private static boolean conObra(JsonObject lote, String clave, String valor) {
        for (JsonElement o : lote.getAsJsonArray("obra")) if (cadena(o, clave).equals(valor)) return true;
        return false;
    }

    private JsonObject lote(JsonObject l) {
        JsonObject r = copiar(l, "lote_id", "lote_precio");
        JsonObject comprador = usuarios.get(cadena(l, "comprador_id"));
        r.addProperty("comprador", comprador == null ? "" : cadena(comprador, "usu_display"));
        r.addProperty("comprador_id", comprador == null ? "" : cadena(comprador, "usu_id"));
        r.addProperty("foto_comprador", comprador == null ? "" : cadena(comprador, "usu_foto"));
        r.addProperty("favorito", false);
        JsonArray obras = new JsonArray();
        for (JsonElement o : l.getAsJsonArray("obra"))
            obras.add(copiar(o.getAsJsonObject(), "obra_id", "usu_id", "obra_info", "obra_titulo", "obra_anio", "obra_materiales",
                    "obra_dimensiones", "obra_update", "tec_id", "usu_nombre", "tec_desc", "imagenes"));
        r.add("obra", obras);
        return r;
    }

    private JsonObject comprados() {
        JsonArray a = new JsonArray();
        for (JsonObject l : lotes.values()) {
            JsonObject u = usuarios.get(cadena(l, "comprador_id"));
            if (u == null) continue;
            JsonObject c = new JsonObject();
            c.addProperty("lot_id", cadena(l, "lote_id"));
            c.addProperty("usu_display", cadena(u, "usu_display"));
            c.addProperty("usu_id_comprador", cadena(u, "usu_id"));
            a.add(c);
        }
        return con("comprados", a);
    }

    private JsonObject directorio() {
        JsonArray a = new JsonArray();
        for (JsonObject u : usuarios.values()) a.add(copiar(u, "per_id", "usu_id", "usu_foto", "usu_display"));
        return con("usuario", a);
    }

    private JsonObject detalleArtista(String id) {
        JsonObject u = usuarios.get(id);
        if (u == null || !u.has("artista")) return error("El artista no existe");
        JsonObject artista = copiar(u, "usu_id", "usu_nombre", "usu_foto", "usu_status", "usu_update", "usu_display", "usu_email");
        for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("artista").entrySet()) artista.add(e.getKey(), e.getValue());
        JsonArray portafolio = new JsonArray();
        for (JsonElement p : datos.getAsJsonArray("portafolio"))
            if (cadena(p, "usu_id").equals(id)) portafolio.add(p);
        JsonObject r = valido("artista", lista(artista));
        r.add("portafolio", portafolio);
        r.add("lote", lotes(l -> conObra(l, "usu_id", id), null));
        return r;
    }

    private JsonObject listaFavoritos(String idUsuario) {
        if (!usuarios.containsKey(idUsuario)) return error("El usuario no existe");
        JsonArray a = new JsonArray();
        for (String id : favoritos.getOrDefault(idUsuario, List.of())) {
            JsonObject l = lotes.get(id), f = new JsonObject();
            f.addProperty("lot_id", id);
            f.addProperty("lot_titulo", cadena(l.getAsJsonArray("obra").get(0), "obra_titulo"));
            f.addProperty("lot_precio", cadena(l, "lote_precio"));
            f.addProperty("usu_id_comprador", cadena(l, "comprador_id"));
            a.add(f);
        }
        return con("favoritos", a);
    }

    private JsonObject adquirir(String idUsuario, String idLote) {
        JsonObject u = usuarios.get(idUsuario), l = lotes.get(idLote);
        if (u == null || l == null) return error("El usuario o el lote no existen");
        long ahora = System.currentTimeMillis();
        if (ahora < subasta || ahora >= subasta + 48 * HORA) return error("La venta no está abierta");
        if (cadena(l, "comprador_id").equals(idUsuario)) return error("Ya compraste este lote");
        if (!cadena(l, "comprador_id").isEmpty()) return error("El lote ya no está disponible");
        long tokens = Long.parseLong(cadena(u, "usu_tokens")), precio = Long.parseLong(cadena(l, "lote_precio"));
        if (tokens < precio) return error("Tokens insuficientes");
        u.addProperty("usu_tokens", String.valueOf(tokens - precio));
        l.addProperty("comprador_id", idUsuario);
        return valido();
    }

    /** Action 1 adds at the end, 2 removes, 3 moves to the 1-based position. */
    private JsonObject favorito(String idUsuario, String idLote, String accion, String posicion) {
        if (!usuarios.containsKey(idUsuario) || !lotes.containsKey(idLote)) return error("El usuario o el lote no existen");
        if (!accion.matches("[123]")) return error("Acción desconocida");
        List<String> lista = favoritos.computeIfAbsent(idUsuario, k -> new ArrayList<>());
        lista.remove(idLote);
        if (accion.equals("1")) lista.add(idLote);
        if (accion.equals("3")) lista.add(Math.max(0, Math.min(Integer.parseInt(posicion) - 1, lista.size())), idLote);
        return valido();
    }

    private JsonObject perfil(String correo, String nick, String clave, String idUsuario) {
        JsonObject u = usuarios.get(idUsuario);
        JsonArray a = new JsonArray();
        if (u != null) {
            u.addProperty("usu_email", correo);
            u.addProperty("usu_display", nick);
            u.addProperty("usu_psw", clave);
            a.add(copiar(u, "per_id", "usu_nombre", "usu_foto", "usu_id"));
        }
        return con("usuario", a);
    }

    /** Multipart part "image": kept in memory and served afterwards under base_imagen. */
    private void subida(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring(SUBIDA.length());
        String[] parte = parte(new String(ex.getRequestBody().readAllBytes(), ISO_8859_1),
                ex.getRequestHeaders().getFirst("Content-Type"), "image");
        JsonObject r = new JsonObject();
        if (!usuarios.containsKey(id) || parte == null || parte[1].isEmpty()) {
            r.addProperty("status", 0);
            r.addProperty("descripcion", usuarios.containsKey(id) ? "No se recibió ninguna imagen" : "El usuario no existe");
        } else {
            String ruta = "media/usuarios/" + id + "-" + (subidas.size() + 1)
                    + (parte[0].contains(".") ? parte[0].substring(parte[0].lastIndexOf('.')) : ".jpg");
            subidas.put(ruta, parte[1].getBytes(ISO_8859_1));
            usuarios.get(id).addProperty("usu_foto", ruta);
            r.addProperty("status", 1);
            r.addProperty("usu_id", id);
            r.addProperty("usu_foto", ruta);
        }
        enviar(ex, 200, "application/json; charset=utf-8", new Gson().toJson(r).getBytes(UTF_8));
    }

    /** {file name, content} of the named part of a multipart body read as ISO-8859-1, or null. */
    private static String[] parte(String cuerpo, String tipo, String nombre) {
        int i = tipo == null ? -1 : tipo.indexOf("boundary=");
        if (i < 0) return null;
        for (String p : cuerpo.split(Pattern.quote("--" + tipo.substring(i + 9).replace("\"", "")))) {
            int cabecera = p.indexOf("\r\n\r\n");
            if (cabecera < 0 || !p.substring(0, cabecera).contains("name=\"" + nombre + "\"")) continue;
            Matcher archivo = Pattern.compile("filename=\"([^\"]*)\"").matcher(p.substring(0, cabecera));
            return new String[]{archivo.find() ? archivo.group(1) : "", p.substring(cabecera + 4, p.length() - 2)};
        }
        return null;
    }

    /** Uploaded photos as stored; any other media path gets the placeholder of its kind. */
    private void imagen(HttpExchange ex) throws IOException {
        String ruta = ex.getRequestURI().getPath().replaceFirst("^/torrovo/", "");
        byte[] subida = subidas.get(ruta);
        if (subida != null) {
            String tipo = URLConnection.guessContentTypeFromName(ruta);
            enviar(ex, 200, tipo != null ? tipo : "application/octet-stream", subida);
            return;
        }
        String muestra = ruta.startsWith("/yt/") ? "video.png"
                : ruta.startsWith("media/usuarios/") || ruta.startsWith("media/artistas/") ? "persona.png"
                : ruta.startsWith("media/noticias/") ? "noticia.png" : "obra.png";
        enviar(ex, 200, "image/png", Files.readAllBytes(DIR.resolve(muestra)));
    }

    private static void enviar(HttpExchange ex, int codigo, String tipo, byte[] cuerpo) throws IOException {
        ex.getResponseHeaders().set("Content-Type", tipo);
        ex.sendResponseHeaders(codigo, cuerpo.length);
        try (OutputStream salida = ex.getResponseBody()) {
            salida.write(cuerpo);
        }
    }

    /** In the JVM's default zone, like the app reads them. */
    private static String fecha(String patron, long milis) {
        return new SimpleDateFormat(patron, Locale.ROOT).format(new Date(milis));
    }

    private static String cadena(JsonElement o, String clave) {
        return o.getAsJsonObject().get(clave).getAsString();
    }

    private static JsonObject copiar(JsonObject de, String... claves) {
        JsonObject r = new JsonObject();
        for (String c : claves) r.add(c, de.get(c));
        return r;
    }

    private static JsonArray lista(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject con(String clave, JsonElement valor) {
        JsonObject r = new JsonObject();
        r.add(clave, valor);
        return r;
    }

    private static JsonObject valido() {
        JsonObject r = new JsonObject();
        r.addProperty("valido", 1);
        return r;
    }

    private static JsonObject valido(String clave, JsonElement valor) {
        JsonObject r = valido();
        r.add(clave, valor);
        return r;
    }

    private static JsonObject error(String descripcion) {
        JsonObject r = new JsonObject();
        r.addProperty("valido", 0);
        r.addProperty("descripcion", descripcion);
        return r;
    }
}
