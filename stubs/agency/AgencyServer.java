package agency;

import com.belsania.hopeprivateduty.rest.ApiClient;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the agency's REST server, which can't be had here. It listens where ApiClient's
 * setting points and serves the three calls of ApiInterface: it keeps each saved form in memory,
 * writes its PDF with PDFBox and serves it, and, with no mail server here, puts each e-mail in
 * an outbox instead of sending it.
 */
public class AgencyServer {

    /** An e-mail the server would have sent: its subject and the form's PDF. */
    public static class Mail {
        public final String subject;
        public final byte[] pdf;

        Mail(String subject, byte[] pdf) {
            this.subject = subject;
            this.pdf = pdf;
        }
    }

    /** The saved forms by client id, each a map of field name to value. */
    public static final Map<String, Map<String, String>> forms = new ConcurrentHashMap<>();
    public static final List<Mail> outbox = Collections.synchronizedList(new ArrayList<Mail>());
    static final Map<String, byte[]> pdfs = new ConcurrentHashMap<>();
    static final String[] SIGNATURES = {"client_signature", "RN_signature"};
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URL url = new URL(ApiClient.BASE_URL);
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                byte[] body = readAll(exchange.getRequestBody());
                int status = 200;
                Object answer;
                try {
                    if (path.startsWith("/pdf/") && pdfs.containsKey(path.substring(5))) {
                        send(exchange, 200, "application/pdf", pdfs.get(path.substring(5)));
                        return;
                    } else if (path.equals("/supvisit/retrieve")) {
                        answer = retrieve(formFields(body).get("client_id"));
                    } else if (path.equals("/supvisit/save")) {
                        answer = save(multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body));
                    } else if (path.equals("/supvisit/email")) {
                        answer = email(formFields(body).get("client_id"));
                    } else {
                        status = 404;
                        answer = Collections.singletonMap("msg", "Not found: " + path);
                    }
                } catch (Exception e) {
                    status = 500;
                    answer = Collections.singletonMap("msg", e.toString());
                }
                send(exchange, status, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    static Map<String, Object> retrieve(String clientId) {
        Map<String, String> form = forms.get(clientId);
        if (form == null) {
            return answer(false, "No saved form for client " + clientId);
        }
        Map<String, Object> answer = answer(true, "Form of client " + clientId);
        answer.put("data", form);
        return answer;
    }

    static Map<String, Object> save(Map<String, byte[]> parts) throws IOException {
        String clientId = text(parts.get("client_id"));
        if (clientId.isEmpty()) {
            return answer(false, "A form needs a client_id");
        }
        Map<String, String> form = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> part : parts.entrySet()) {
            form.put(part.getKey(), text(part.getValue()));
        }
        List<String> lines = new ArrayList<>();
        for (String signature : SIGNATURES) {
            byte[] image = parts.get(signature);
            form.remove(signature);
            lines.add(signature + ": " + (image == null || image.length == 0 ? "missing" : "received, " + image.length + " bytes"));
        }
        for (Map.Entry<String, String> field : form.entrySet()) {
            lines.add(field.getKey() + ": " + field.getValue());
        }
        forms.put(clientId, form);
        pdfs.put(clientId + ".pdf", pdf(lines));
        Map<String, Object> answer = answer(true, "Form saved");
        answer.put("data", Collections.singletonMap("supvisit_pdf_url", ApiClient.BASE_URL + "pdf/" + clientId + ".pdf"));
        return answer;
    }

    static Map<String, Object> email(String clientId) {
        Map<String, String> form = forms.get(clientId);
        if (form == null) {
            return answer(false, "No saved form for client " + clientId);
        }
        outbox.add(new Mail("Supervisory Visit of " + form.get("client_name"), pdfs.get(clientId + ".pdf")));
        return answer("true", "Mail sent");
    }

    static Map<String, Object> answer(Object success, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", success);
        answer.put("message", message);
        return answer;
    }

    static byte[] pdf(List<String> lines) throws IOException {
        PDDocument document = new PDDocument();
        PDPage page = new PDPage();
        document.addPage(page);
        PDPageContentStream content = new PDPageContentStream(document, page);
        content.beginText();
        content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 10);
        content.setLeading(15);
        content.newLineAtOffset(50, 750);
        content.showText("Supervisory Visit");
        for (String line : lines) {
            content.newLine();
            content.showText(line.replaceAll("\\s", " "));
        }
        content.endText();
        content.close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        document.save(out);
        document.close();
        return out.toByteArray();
    }

    static Map<String, String> formFields(byte[] body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : text(body).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                fields.put(URLDecoder.decode(nameValue[0], "UTF-8"), URLDecoder.decode(nameValue[1], "UTF-8"));
            }
        }
        return fields;
    }

    /** Splits a multipart/form-data body into its parts by name. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        // ISO-8859-1 keeps one char per byte, so the images come back unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int at = text.indexOf(boundary);
        while (at >= 0 && !text.startsWith("--", at + boundary.length())) {
            int headersEnd = text.indexOf("\r\n\r\n", at);
            int next = text.indexOf("\r\n" + boundary, headersEnd);
            Matcher matcher = name.matcher(text.substring(at, headersEnd));
            if (matcher.find()) {
                parts.put(matcher.group(1), text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            }
            at = next + 2;
        }
        return parts;
    }

    static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
