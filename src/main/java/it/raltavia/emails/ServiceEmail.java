/*
 * Mail template for the service-request form, sent to the addresses from AppSupport.AdminEmail()
 * with a fixed subject and reply-to set to the requester's "email" field. The getters at the
 * bottom expose the ServiceFormHandler's fields to the template; they read the public form field,
 * which has to be assigned before rendering.
 */
package it.raltavia.emails;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import it.raltavia.forms.ServiceFormHandler;
import it.xplants.xtro.appserver.tools.AppSupport;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class ServiceEmail extends EmailComponent {
	
	public ServiceEmail(WOContext context) {
        super(context);
    }

	public static final Logger log = Logger.getLogger(ServiceEmail.class);  

	public ServiceFormHandler form;
	
	@Override
	public NSArray<String> toAddresses() {
		String to = AppSupport.AdminEmail();
		if(StringUtils.isNotBlank(to)) {
			to = to.replaceAll(" ", "");
			NSArray<String> addr = new NSArray<>(to.split(","));
			if (addr!=null && addr.size()>0) //skip if blank 
				return addr;
		}
		return null;
	}

	@Override
	public String from() {
		return AppSupport.fromEmail();
	}

	@Override
	public String to() {
		return AppSupport.AdminEmail();
	}

	@Override
	public String subject() {
		return "Richiesta servizio";
	}

	@Override
	public String replyTo() {
		return form.stringFormValueForKey("email");
	}

	@Override
	public NSArray<String> bcc() {
		return new NSArray<>();
	}
	
	//sugar
	public String nome() { return form.stringFormValueForKey("nome"); }
	public String email() { return form.stringFormValueForKey("email"); }
	public String tel() { return form.stringFormValueForKey("tel"); }
	public String service() { return form.stringFormValueForKey("service"); }
	/**
	 * These four are true only when the field's first value is exactly "on", as a checked checkbox
	 * submits; missing fields give false.
	 */
	public boolean vita() { return form.booleanFormValueForKey("vita"); }
	public boolean copertura() { return form.booleanFormValueForKey("copertura"); }
	public boolean electUtils() { return form.booleanFormValueForKey("electUtils"); }
	public boolean idricUtils() { return form.booleanFormValueForKey("idricUtils"); }
	public String message() { return form.stringFormValueForKey("message"); }
}
