/*
 * Abstract base for mail templates: each subclass is a WebObjects component that returns itself as
 * the body to render and supplies its own recipients and subject. It keeps the FormHandler passed
 * to setForm and derives the language settings from it, falling back to the current request.
 */
package it.raltavia.emails;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import er.extensions.components.ERXComponent;
import er.extensions.localization.ERXLocalizer;

import it.raltavia.forms.FormHandler;
import it.xplants.xtro.appserver.tools.AppSupport;

/**
 * componente per il template della mail 
 *
 */
public abstract class EmailComponent extends ERXComponent implements HtmlEmail {

	private FormHandler form;

    public EmailComponent(WOContext context) {
        super(context);
    }

	@Override
	public String from() {
		return AppSupport.fromEmail();
	}
	
	@Override
	abstract public String to();
	
	@Override
	abstract public NSArray<String> toAddresses();
	
	@Override
	abstract public String subject();
	
	@Override
	public ERXComponent component() {
		return this;
	}

	@Override
	public FormHandler form() {
		return this.form;
	}

	@Override
	public void setForm(FormHandler form) {
		this.form = form;
	}
	
	private ERXLocalizer _loc;
	/**
	 * Cached on first call, so a later setLanguage does not change a localizer that was already
	 * built.
	 */
	public ERXLocalizer loc() { 
		if(_loc==null)
			_loc = ERXLocalizer.localizerForLanguage(language());
		return _loc;
	}
	  
	private String _language;
	public String language() {
		// Retried on every call while still null; once the form or the request yields a value it
		// sticks until setLanguage replaces it.
		if (_language==null && form()!=null)
			_language = form().stringFormValueForKey("language");
		if (_language==null) 
			_language = context().request().stringFormValueForKey("language");
		return _language;
	}
	public void setLanguage(String language) { _language = language; }
	
	private String _languageCode;
	public String languageCode() {
		if (_languageCode==null && form()!=null)
			_languageCode = form().stringFormValueForKey("lang");
		if (_languageCode==null) 
			_languageCode = context().request().stringFormValueForKey("lang");
		return _languageCode;
	}
	public void setLanguageCode(String language) { _languageCode = language; }
	
}
