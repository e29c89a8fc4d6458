// Stand-in for Project Wonder's ERMailDeliveryHTML: sends a component's page as an HTML e-mail, with its
// attachments, to the SMTP server of mail.smtp.host / mail.smtp.port.
package er.javamail;

import com.webobjects.appserver.WOComponent;
import com.webobjects.foundation.NSArray;

import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message.RecipientType;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class ERMailDeliveryHTML {

    private MimeMessage message;
    private WOComponent component;
    private final List<ERMailFileAttachment> attachments = new ArrayList<>();

    public void newMail() {
        message = new MimeMessage(Session.getInstance(System.getProperties()));
        attachments.clear();
    }

    public void setComponent(WOComponent component) {
        this.component = component;
    }

    public void setSubject(String subject) throws MessagingException {
        message.setSubject(subject, "UTF-8");
    }

    public void setFromAddress(String address) throws MessagingException {
        message.setFrom(new InternetAddress(address));
    }

    public void setReplyToAddress(String address) throws MessagingException {
        message.setReplyTo(InternetAddress.parse(address));
    }

    public void setToAddress(String address) throws MessagingException {
        message.setRecipients(RecipientType.TO, address);
    }

    public void setToAddresses(NSArray<String> addresses) throws MessagingException {
        message.setRecipients(RecipientType.TO, String.join(",", addresses));
    }

    public void setBCCAddresses(NSArray<String> addresses) throws MessagingException {
        message.setRecipients(RecipientType.BCC, String.join(",", addresses));
    }

    public void addAttachment(ERMailFileAttachment attachment) {
        attachments.add(attachment);
    }

    public void sendMail() throws MessagingException {
        MimeMultipart parts = new MimeMultipart();
        MimeBodyPart html = new MimeBodyPart();
        html.setContent(component.generateResponse().contentString(), "text/html; charset=UTF-8");
        parts.addBodyPart(html);
        for (ERMailFileAttachment attachment : attachments) {
            MimeBodyPart part = new MimeBodyPart();
            part.setDataHandler(new DataHandler(new FileDataSource(attachment.file)));
            part.setFileName(attachment.fileName);
            part.setContentID("<" + attachment.contentID + ">");
            parts.addBodyPart(part);
        }
        message.setContent(parts);
        // Sends the message at once on the calling thread, whereas Project Wonder's sendMail()
        // queues it for its mail sender thread.
        Transport.send(message);
    }
}
