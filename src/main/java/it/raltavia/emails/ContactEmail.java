/*
 * Mail template for the contact form: the subject is the form's "subject" field or "Informazioni"
 * when blank, reply-to is the sender's "email" value, and recipients come from
 * AppSupport.AdminEmail(). The getters at the bottom expose form fields to the template; every one
 * reads the public form field, which must be assigned before rendering or sending, or they throw
 * NullPointerException.
 */
package it.raltavia.emails;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import it.raltavia.forms.InfoFormHandler;
import it.xplants.xtro.appserver.tools.AppSupport;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class ContactEmail extends EmailComponent {

	public ContactEmail(WOContext context) {
        super(context);
    }

	public static final Logger log = Logger.getLogger(ContactEmail.class);  

	public InfoFormHandler form;
	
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
		String subject = form.stringFormValueForKey("subject"); 
		return StringUtils.isNotBlank(subject)? subject:"Informazioni";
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
	public boolean isBlank(String key) { return StringUtils.isBlank(form.stringFormValueForKey(key)); }
	public String fname() { return form.stringFormValueForKey("nome"); }
	public String email() { return form.stringFormValueForKey("email"); }
	public String tel() { return form.stringFormValueForKey("tel"); }
	public String message() { return form.stringFormValueForKey("message"); }
}
