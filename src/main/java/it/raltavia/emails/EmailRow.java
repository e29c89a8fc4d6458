/*
 * Stateless component with no logic of its own beyond passing its context to the superclass.
 */
package it.raltavia.emails;

import com.webobjects.appserver.WOContext;

import er.extensions.components.ERXStatelessComponent;

public class EmailRow extends ERXStatelessComponent {
	
	public EmailRow(WOContext context) {
        super(context);
    }

}
