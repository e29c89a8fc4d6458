/*
 * Form handler for the contact form that also carries an optional uploaded file, whose name and
 * path are read from request keys built from the PLUpload prefixes plus the container id.
 */
package it.raltavia.forms;

import com.webobjects.appserver.WORequest;

import er.javamail.ERMailFileAttachment;

import it.xplants.plupload.extensions.PLUpload;
import it.xplants.xtro.XTContainer;

import java.io.File;

public class InfoFormHandler extends FormHandler {
	
	public String cvFilename;
	public String cvFilepath;
	private ERMailFileAttachment attachment;
	
	
	public InfoFormHandler(WORequest request, XTContainer container) {
		super(request);
		cvFilename = request.stringFormValueForKey(PLUpload.fileNamePrefix + container.idXTContainer());
		cvFilepath = request.stringFormValueForKey(PLUpload.filePathPrefix + container.idXTContainer());
	}

	@Override
	public boolean notValid() {
		return
			isGetMethod() ||
			isBlank("nome") ||
			isBlank("tel") ||
			isBlank("email") ||
			notEmail("email") ||
			isFalse("privacy");
	}

	public ERMailFileAttachment attachment() {
		// Built once and cached; if the path is unset or the file is missing it returns null and
		// tries again on the next call.
		if(attachment == null && cvFilepath != null) {
			File cv = new File(cvFilepath);
			if(cv.exists()) {
				attachment = new ERMailFileAttachment(cvFilename, "0", cv);
			}
		}
		return attachment;
	}


}
