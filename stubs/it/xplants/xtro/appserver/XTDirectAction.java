// Stand-in for the Xtro CMS direct action: the page's container, pages, and the reCAPTCHA check.
package it.xplants.xtro.appserver;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WODirectAction;
import com.webobjects.appserver.WORequest;

import it.xplants.xtro.XTContainer;
import it.xplants.xtro.XTContainerAccessDeniedException;
import it.xplants.xtro.XTContainerNotFoundException;

import org.apache.commons.lang3.StringUtils;

public class XTDirectAction extends WODirectAction {

    public XTDirectAction(WORequest request) {
        super(request);
    }

    /** The container of the form value "id". */
    public XTContainer container() throws XTContainerNotFoundException, XTContainerAccessDeniedException {
        return XTContainer.fetchXTContainerWithId(editingContext(), request().stringFormValueForKey("id"), user());
    }

    /** Makes it the container of the pages of this request. */
    public void setContainer(XTContainer container) {
        context().userInfo.put("container", container);
    }

    public WOActionResults getPage(Class<? extends WOComponent> pageClass) {
        return pageWithName(pageClass);
    }

    public Object user() {
        return ((XTSession) context().session()).user();
    }

    public Object editingContext() {
        return null;
    }

    /** The verification service is not called here: a token that is not blank passes. */
    public boolean valid_reCAPTCHA() {
        return StringUtils.isNotBlank(request().stringFormValueForKey("g-recaptcha-response"));
    }
}
