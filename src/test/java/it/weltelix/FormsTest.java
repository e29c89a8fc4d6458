/*
 * Starts the program once for the class and posts urlencoded forms to the DirectForm info and
 * service actions. Each test checks the JSON answer and the mail that GreenMail captured. Valid
 * forms must answer error false and mail the admin address with the visitor as reply-to. Broken
 * forms must answer error true with a fixed message and send nothing. The last test renders a
 * thank-you email component and sends it directly.
 */
package it.weltelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.webobjects.appserver.WORequest;

import it.raltavia.emails.HtmlEmailDelivery;
import it.raltavia.emails.TYEmail;
import it.xplants.xtro.XTContainer;

import jakarta.mail.Message.RecipientType;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.junit.jupiter.api.io.TempDir;

class FormsTest {

    /**
     * The extension restarts for each test by default, so getReceivedMessages only holds the mail
     * sent by the current test's own requests, and index 0 is its first.
     */
    @RegisterExtension
    static final GreenMailExtension mail = new GreenMailExtension(ServerSetupTest.SMTP);

    /**
     * A contact form that passes every check; badRequestsSendNothing breaks it one field at a time
     * with String.replace.
     */
    private static final String CONTACT = "id=42&nome=Mario&tel=333&email=mario%40example.com&message=Salve&privacy=on&g-recaptcha-response=token";

    @BeforeAll
    static void start() throws Exception {
        Site.start();
    }

    /**
     * Unlike Site.get, this does not check the status code; it only parses the body as JSON.
     */
    private static JSONObject post(String action, String form) throws Exception {
        return new JSONObject(Site.send("/wa/DirectForm/" + action, form).body());
    }

    @Test
    void contactFormSendsTheEmail() throws Exception {
        assertFalse(post("info", CONTACT).getBoolean("error"));
        MimeMessage message = mail.getReceivedMessages()[0];
        assertEquals("Informazioni", message.getSubject());
        // The recipient is the admin address, not the visitor; the visitor's email only becomes
        // the reply-to.
        assertEquals("[admin@localhost]", Arrays.toString(message.getRecipients(RecipientType.TO)));
        assertEquals("[mario@example.com]", Arrays.toString(message.getReplyTo()));
        assertTrue(GreenMailUtil.getBody(message).contains("Nome: Mario"));
    }

    @Test
    void serviceFormSendsTheEmail() throws Exception {
        String form = "id=36&nome=Anna&email=anna%40example.com&tel=1&service=GDO&vita=on&message=Urgente&g-recaptcha-response=token&to=x%40example.com";
        assertFalse(post("service", form).getBoolean("error"));
        MimeMessage message = mail.getReceivedMessages()[0];
        assertEquals("Richiesta servizio", message.getSubject());
        assertEquals("[admin@localhost]", Arrays.toString(message.getRecipients(RecipientType.TO)));
        assertEquals("[anna@example.com]", Arrays.toString(message.getReplyTo()));
        String body = GreenMailUtil.getBody(message);
        assertTrue(body.contains("Servizio: GDO") && body.contains("Linea vita: true, copertura: false"), body);
    }

    @Test
    void badRequestsSendNothing() throws Exception {
        String invalid = "Compila correttamente i campi richiesti";
        // Each variant breaks one rule: the captcha token is missing, the name is one space (the +
        // decodes to it), the email has no domain, the privacy consent is missing, or the id is
        // one the program rejects.
        Map<String, String> answers = Map.of(
            CONTACT.replace("&g-recaptcha-response=token", ""), "Non hai superato il test RECAPTCHA",
            CONTACT.replace("nome=Mario", "nome=+"), invalid,
            CONTACT.replace("mario%40example.com", "mario"), invalid,
            CONTACT.replace("&privacy=on", ""), invalid,
            CONTACT.replace("id=42", "id=999"), "Si è verificato un errore durante la richiesta");
        // The form goes into the failure message because Map.of gives no fixed iteration order.
        for (Map.Entry<String, String> answer : answers.entrySet()) {
            JSONObject json = post("info", answer.getKey());
            assertTrue(json.getBoolean("error"));
            assertEquals(answer.getValue(), json.getString("message"), answer.getKey());
        }
        // The same valid fields sent as a GET query are refused with the invalid-fields message,
        // and Site.get's check shows that this answer still has status 200.
        assertEquals(invalid, new JSONObject(Site.get("/wa/DirectForm/info?" + CONTACT)).getString("message"));
        assertEquals(0, mail.getReceivedMessages().length);
    }

    @Test
    void subjectReplacesTheDefaultButNotTheRecipient() throws Exception {
        // The to list is ignored here too, while subject replaces the default Informazioni.
        post("info", CONTACT + "&to=a%40example.com,+b%40example.com&subject=Lavora+con+noi");
        MimeMessage message = mail.getReceivedMessages()[0];
        assertEquals("Lavora con noi", message.getSubject());
        assertEquals("[admin@localhost]", Arrays.toString(message.getRecipients(RecipientType.TO)));
    }

    @Test
    void uploadedCvIsAttachedWhenItsFileExists(@TempDir Path dir) throws Exception {
        Path cv = Files.writeString(dir.resolve("cv.txt"), "curriculum");
        // Both posts name cv.txt under the suffix 42, matching id=42; the first path exists, the
        // second does not.
        for (Path path : List.of(cv, dir.resolve("missing.txt"))) {
            post("info", CONTACT + "&plupload_name_42=cv.txt&plupload_path_42=" + URLEncoder.encode(path.toString(), StandardCharsets.UTF_8));
        }
        // The post with the real file carries it as the second part. The post with the missing
        // path still sends mail, but with a single part.
        MimeMultipart withCv = (MimeMultipart) mail.getReceivedMessages()[0].getContent();
        assertEquals("cv.txt", withCv.getBodyPart(1).getFileName());
        assertEquals(1, ((MimeMultipart) mail.getReceivedMessages()[1].getContent()).getCount());
    }

    @Test
    void thankYouEmailMadeWithPageWithNameGoesOut() throws Exception {
        // The component is built through a direct action on a GET request with no form values,
        // then sent outside any HTTP exchange.
        TYEmail email = new DirectAction(new WORequest("GET")).pageWithName(TYEmail.class);
        email.to = "cliente@example.com";
        email.text = XTContainer.fetchXTContainerWithName(null, "Contatti");
        HtmlEmailDelivery.send(email);
        MimeMessage message = mail.getReceivedMessages()[0];
        assertEquals("[cliente@example.com]", Arrays.toString(message.getRecipients(RecipientType.TO)));
        assertEquals("Thanks for writing to Acme Supplies", message.getSubject());
        assertTrue(GreenMailUtil.getBody(message).contains("<h1>Recapiti</h1>"));
    }
}
