/*
 * Form handler for the service request: notValid is true on GET, when nome, email, tel or service
 * is blank, or when email fails validation.
 */
package it.raltavia.forms;

import com.webobjects.appserver.WORequest;

import it.xplants.xtro.XTContainer;

public class ServiceFormHandler extends FormHandler {
	
	public String cvFilename;
	public String cvFilepath;
	
	public ServiceFormHandler(WORequest request, XTContainer container) {
		super(request);
	}

	@Override
	public boolean notValid() {
		return
			isGetMethod() ||
			isBlank("nome") ||
			isBlank("email") ||
			notEmail("email") ||
			isBlank("tel") ||
			isBlank("service");
	}
}
