/*
 * Wraps submitted form values, from a WORequest or from a given method and dictionary, and reads
 * each key as its first value. Subclasses implement notValid with the isBlank, isFalse and
 * notEmail helpers; key-value coding reads return the same strings, while writes through
 * takeValueForKey are ignored.
 */
package it.raltavia.forms;

import com.webobjects.appserver.WORequest;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSKeyValueCoding;

import er.javamail.ERJavaMail;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public abstract class FormHandler implements NSKeyValueCoding {
	
	protected NSDictionary<String,NSArray<Object>> formValues;

	protected final WORequest request;
	
	private String method;
	
	public FormHandler(WORequest request) {
		formValues = request.formValues();
		method = request.method();
		this.request = request;
	}
	
	/**
	 * Here request stays null, so only the given values and method are used.
	 */
	public FormHandler(String method, NSDictionary<String,NSArray<Object>> values) {
		formValues = values;
		this.method = method;
		this.request = null;
	}
	
	
	public String stringFormValueForKey(String key) {
		List<Object> vals = formValues.get(key);
		if(vals != null && vals.size() > 0) { 
			// Assumes the first value is a String; any other type throws ClassCastException. The
			// WONoSelectionString marker, which a WebObjects pop-up submits for its empty choice,
			// is reported as null, as is a missing or empty key.
			String val = (String) vals.get(0);
			if("WONoSelectionString".equals(val))
				return null;
			else
				return val;
		} else {
			return null;
		}
	}
	
	public boolean booleanFormValueForKey(String key) {
		return "on".equals(stringFormValueForKey(key));
	}
	
	@Override
	public Object valueForKey(String key) {
		return this.stringFormValueForKey(key);
	}

	@Override
	public void takeValueForKey(Object value, String key) {
	}
	
	public abstract boolean notValid(); 
	
	public boolean isGetMethod() {
		return "get".equalsIgnoreCase(method);
	}
	
	public boolean isPostMethod() {
		return "post".equalsIgnoreCase(method);
	}
	
	public boolean isFilled(String key) {
		return StringUtils.isNotBlank(stringFormValueForKey(key));
	}
	
	public boolean isBlank(String key) {
		return StringUtils.isBlank(stringFormValueForKey(key));
	}
	
	public boolean isTrue(String key) {
		return booleanFormValueForKey(key);
	}
	
	public boolean isFalse(String key) {
		return !booleanFormValueForKey(key);
	}
	
	public boolean notEmail(String key) {
		return !ERJavaMail.sharedInstance().isValidEmail(stringFormValueForKey(key));
	}

}
