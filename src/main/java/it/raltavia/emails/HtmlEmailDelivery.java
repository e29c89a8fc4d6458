/*
 * Turns an HtmlEmail into one HTML message with ERMailDeliveryHTML: the email's component is
 * rendered as the body, header fields and an optional attachment are copied over, the envelope is
 * logged and the mail is sent. The one-argument send passes no attachment.
 */
package it.raltavia.emails;

import er.javamail.ERMailDeliveryHTML;
import er.javamail.ERMailFileAttachment;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

import org.apache.log4j.Logger;

public class HtmlEmailDelivery {

	private static final Logger log = Logger.getLogger(HtmlEmailDelivery.class);
	
	public static void send(HtmlEmail email) throws AddressException, MessagingException {
		send(email, null);
	}

	public static void send(HtmlEmail email, ERMailFileAttachment attachment) throws AddressException, MessagingException {
		
		ERMailDeliveryHTML delivery = new ERMailDeliveryHTML();
		delivery.newMail();

		delivery.setComponent(email.component());		
		delivery.setSubject(email.subject());
		delivery.setFromAddress(email.from());
		
		if (email.replyTo() != null)
			delivery.setReplyToAddress(email.replyTo());
		
		// A non-empty recipient list wins over the single to() string; with neither, an unchecked
		// Error is thrown, which catch blocks for Exception do not intercept.
		if (email.toAddresses() != null && email.toAddresses().size() > 0)
			delivery.setToAddresses(email.toAddresses());
		else if (email.to() != null) 
			delivery.setToAddress(email.to()); 
		else
			throw new Error("non hai indicato un destinatario");
		
		if (email.bcc() != null) 
			delivery.setBCCAddresses(email.bcc());

		if(attachment!=null)
			delivery.addAttachment(attachment);
			
		log.info("{" +
				"from:" + email.from() + "; " +
				"replyTo:" + email.replyTo() + "; " +
				"to:" + email.to() + "; " +
				"toAddresses:" + email.toAddresses() + "; " +
				"bcc:" + email.bcc() + "; " +
				"subject:" + email.subject() +
				"}"
		);

		delivery.sendMail();
	}
	

}
