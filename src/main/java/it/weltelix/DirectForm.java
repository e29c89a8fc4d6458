/*
 * Handles two form posts and always answers with JSON holding an "error" flag and a user-facing
 * Italian "message". Each action checks reCAPTCHA first. It then builds a form handler from the
 * request and the current container. Only for a valid form does it hand the handler to an email
 * page and send it. The info form also sends the handler's attachment.
 */
package it.weltelix;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WORequest;

import it.raltavia.emails.ContactEmail;
import it.raltavia.emails.HtmlEmailDelivery;
import it.raltavia.emails.ServiceEmail;
import it.raltavia.forms.InfoFormHandler;
import it.raltavia.forms.ServiceFormHandler;
import it.xplants.appserver.JSONResponse;
import it.xplants.xtro.appserver.XTDirectAction;

import org.apache.log4j.Logger;
import org.json.JSONObject;

public class DirectForm extends XTDirectAction {

    public DirectForm(WORequest request) {
        super(request);
        
    }

    private static final Logger log = Logger.getLogger(DirectForm.class);


	public WOActionResults infoAction() {
        JSONObject resp = new JSONObject();

        // Failure is the default, so any early exit or caught exception still returns error true
        // with the generic message.
        resp.put("error", true);
        resp.put("message", "Si è verificato un errore durante la richiesta");

		try {
            if (valid_reCAPTCHA()) {
                ContactEmail email = pageWithName(ContactEmail.class);

                InfoFormHandler form = new InfoFormHandler(request(), container());

                if (form.notValid()) {
                    resp.put("message", "Compila correttamente i campi richiesti");
                } else {
                    // The email page reads its content from this form, so it is assigned before
                    // sending.
                    email.form = form;
                    HtmlEmailDelivery.send(email, form.attachment());

                    resp.put("message", "La tua richiesta è stata inviata con successo");
                    // Error becomes false only after send returns, so a failed send keeps error
                    // true and the generic message.
                    resp.put("error", false);
                }
            } else {
                resp.put("message", "Non hai superato il test RECAPTCHA");
            }
        } catch(Exception e) {
			// The exception is printed, not rethrown, so the client still gets the JSON response.
			e.printStackTrace();
		}

        return new JSONResponse(resp);
	}

	public WOActionResults serviceAction() {
        JSONObject resp = new JSONObject();

        resp.put("error", true);
        resp.put("message", "Si è verificato un errore durante la richiesta");

		try {
            if (valid_reCAPTCHA()) {
                ServiceEmail email = pageWithName(ServiceEmail.class);
                ServiceFormHandler form = new ServiceFormHandler(request(), container());

                if (form.notValid()) {
                    resp.put("message", "Compila correttamente i campi richiesti");
                } else {
                    email.form = form;
                    // Unlike infoAction, no attachment is passed here.
                    HtmlEmailDelivery.send(email);

                    resp.put("message", "La tua richiesta è stata inviata con successo");
                    resp.put("error", false);
                }
            } else {
                resp.put("message", "Non hai superato il test RECAPTCHA");
            }
        } catch(Exception e) {
			e.printStackTrace();
		}

        return new JSONResponse(resp);
	}
}
