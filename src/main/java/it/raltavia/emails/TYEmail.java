/*
 * Mail template whose single recipient is whatever the caller puts in the public to field, since
 * toAddresses() is null; it has no reply-to and a fixed English thank-you subject.
 */
package it.raltavia.emails;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import it.xplants.xtro.XTContainer;
import it.xplants.xtro.appserver.tools.AppSupport;

public class TYEmail extends EmailComponent {
	
	public XTContainer text;
	public String to;

	public TYEmail(WOContext context) { super(context); }

	@Override
	public NSArray<String> toAddresses() {
		return null;
	}

	@Override
	public String from() {
		return AppSupport.fromEmail();
	}

	@Override
	public String to() {
		return to;
	}
	
	@Override
	public String replyTo() {
		return null;
	}

	@Override
	public NSArray<String> bcc() {
		return new NSArray<>();
	}

	@Override
	public String subject() {
		return "Thanks for writing to Acme Supplies";
	}

}
