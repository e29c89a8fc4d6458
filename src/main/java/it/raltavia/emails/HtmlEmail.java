package it.raltavia.emails;

import com.webobjects.foundation.NSArray;

import er.extensions.components.ERXComponent;

import it.raltavia.forms.FormHandler;

/**
 * riunisce le caratteristiche che deve avere una mail
 * possiede un componente che funge da template 
 * include il form relativo al progetto 
 * 
 *
 */
public interface HtmlEmail {
	
	public enum TipoEmail { expiration, report, contact, contactform, published, lost, activate, register};
	
	public String from();
	public String replyTo();
	/**
	 * Delivery uses toAddresses() when it is non-empty, otherwise to(); if both are null, sending
	 * fails.
	 */
	public String to();
	public NSArray<String> toAddresses();
	public NSArray<String> bcc();
	public String subject();
	
	public ERXComponent component();
	public FormHandler form();
	public void setForm(FormHandler form);

}
