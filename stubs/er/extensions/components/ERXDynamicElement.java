// Stand-in for Project Wonder's ERXDynamicElement: writes the elements it encloses.
package er.extensions.components;

import com.webobjects.appserver.WOAssociation;
import com.webobjects.appserver.WOContext;
import com.webobjects.appserver.WOElement;
import com.webobjects.appserver.WOResponse;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSMutableArray;

import java.util.List;

public class ERXDynamicElement extends WOElement {

    private final List<WOElement> children;

    /**
     * Ignores the name and associations, whereas Project Wonder's ERXDynamicElement keeps the
     * associations so it can resolve its bindings.
     */
    public ERXDynamicElement(String name, NSDictionary<String, WOAssociation> associations, WOElement template) {
        children = template == null ? List.of() : List.of(template);
    }

    public ERXDynamicElement(String name, NSDictionary<String, WOAssociation> associations, NSMutableArray<WOElement> children) {
        this.children = children;
    }

    @Override
    public void appendToResponse(WOResponse response, WOContext context) {
        for (WOElement child : children) {
            child.appendToResponse(response, context);
        }
    }
}
